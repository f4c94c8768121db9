/*
 * Implements camera permission handling as one shared instance, which supplies three ready-made
 * camera permission descriptors and the callbacks that a base permission class calls while a
 * request runs. A caller picks a descriptor by scene (face verification, H5 photo or code
 * scanning) and passes it to the inherited request flow. That flow then calls back here to show
 * the rationale, report and forward a grant, or report a denial and show a dialog. From the dialog
 * the user either ends with an onDenied callback or restarts the same request.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionReporter
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.KFPermissionConstants
import com.didi.sdk.foundation.permission.PermissionConfig
import com.didi.sdk.foundation.permission.PermissionUtils as PermissionUtil
import com.didi.sdk.foundation.permission.R

/**
 * Serves as both the camera permission provider and the handler for its own descriptors, since
 * each descriptor's getCheckerClz returns this class.
 */
class CameraPermission() : AbsPermission(), PermissionServiceProvider.CameraPermission, PermissionServiceProvider.Handler {

    /**
     * The scene codes are returned by the descriptors' getScene and are what set the three
     * descriptors apart.
     */
    companion object{
        /** 人脸核身 **/
        const  val SCENE_FACE_VERITY = 0x1
        /** H5拍照 **/
        const  val SCENE_H5_TAKE_PIC = 0x0
        /** 扫码 **/
        const  val SCENE_SCAN_CODE   = 0x2

        /**
         * The instance is created on the first get() call, and Kotlin's default lazy mode makes
         * that creation synchronized. The constructor is still public, so other instances can
         * exist besides this one.
         */
        private val instance: CameraPermission by lazy {
            CameraPermission()
        }

        @JvmStatic
        fun get(): CameraPermission {
            return instance
        }

        /**
         * Does nothing when no callback was supplied.
         */
        private fun notifyDenied(callback: PermissionServiceProvider.RequestCallback?,
                         permission: PermissionServiceProvider.Permission) {
            callback?.onDenied(permission)
        }

        /**
         * Takes the instance as a parameter because companion functions have no implicit this. It
         * restarts the full inherited request with the same descriptor and callback, so a second
         * denial comes back through handlePermissionDenied and shows the dialog again.
         */
        private fun retryPermissionRequest(camera:CameraPermission, activity: FragmentActivity, permission: PermissionServiceProvider.Permission,
                                          callback: PermissionServiceProvider.RequestCallback?) {
            camera.requestPermission(activity, permission, callback)
        }
    }

    override fun performShowPermissionRequestDesc(activity: FragmentActivity,
                                                  permission: PermissionServiceProvider.Permission) {

        // Shows the same camera title and text for every scene, whatever the descriptor.
        showRequestDesc(activity, KFPermissionConstants.getCameraWindowTitle(), KFPermissionConstants.getCameraWindowContent())
    }

    override fun handlePermissionGranted(activity: FragmentActivity,
                                         callback: PermissionServiceProvider.RequestCallback?,
                                         permission: PermissionServiceProvider.Permission) {

        // Reports the grant before notifying the callback, with the same first argument 1 that the
        // denied path uses.
        PermissionReporter.getInstance().reportGranted(1, permission)
        callback?.onGranted(permission)
    }

    override fun handlePermissionDenied(
            activity: FragmentActivity,
            callback: PermissionServiceProvider.RequestCallback?,
            permission: PermissionServiceProvider.Permission) {

        PermissionReporter.getInstance().reportDenied(1, permission)

        // Keeps a reference to this class so the dialog lambda can pass it to the companion
        // helper.
        val camera = this

        // The dialog ends in one of two ways: the not-open button delivers onDenied, and the
        // go-open button starts the request again. Neither button calls onGranted directly.
        showDialog(activity,
            PermissionConfig.title,
            PermissionConfig.message,
            /* notOpenText */
            PermissionUtil.getString(R.string.not_open),
            { notifyDenied(callback, permission) },
            /* openText */
            PermissionUtil.getString(R.string.go_open),
            { retryPermissionRequest(camera, activity, permission, callback) })
    }

    /**
     * Each call builds a new descriptor. It shares the CAMERA permission and request code 3 with
     * the other two, and it is the only one whose checkOnPageStarted returns false.
     */
    override fun getOnFaceVerify(): PermissionServiceProvider.Permission =
        object : PermissionServiceProvider.Permission {
            override fun getString(): Array<String> {
                return arrayOf("android.permission.CAMERA")
            }

            override fun getDesc(): String {
                return "相机";
            }

            override fun checkOnPageStarted(): Boolean {
                return false;
            }

            override fun getRequestCode(): Int {
                return 3;
            }

            override fun getScene(): Int {
                return SCENE_FACE_VERITY;
            }

            override fun isCompulsive(): Boolean {
                return false;
            }

            override fun getCheckerClz(): Class<CameraPermission> {
                return CameraPermission::class.java;
            }
        }

    /**
     * Same as the face one except for the scene SCENE_H5_TAKE_PIC and checkOnPageStarted returning
     * true.
     */
    override fun getOnH5TakePic(): PermissionServiceProvider.Permission =
        object : PermissionServiceProvider.Permission {
            override fun getString(): Array<String> {
                return arrayOf("android.permission.CAMERA")
            }

            override fun getDesc(): String {
                return "相机";
            }

            override fun checkOnPageStarted(): Boolean {
                return true;
            }

            override fun getRequestCode(): Int {
                return 3;
            }

            override fun getScene(): Int {
                return SCENE_H5_TAKE_PIC;
            }

            override fun isCompulsive(): Boolean {
                return false;
            }

            override fun getCheckerClz(): Class<CameraPermission> {
                return CameraPermission::class.java;
            }

        }

    /**
     * Differs from the H5 descriptor only in its scene, SCENE_SCAN_CODE.
     */
    override fun getOnScanCode(): PermissionServiceProvider.Permission =
        object : PermissionServiceProvider.Permission {
            override fun getString(): Array<String> {
                return arrayOf("android.permission.CAMERA")
            }

            override fun getDesc(): String {
                return "相机";
            }

            override fun checkOnPageStarted(): Boolean {
                return true;
            }

            override fun getRequestCode(): Int {
                return 3;
            }

            override fun getScene(): Int {
                return SCENE_SCAN_CODE;
            }

            override fun isCompulsive(): Boolean {
                return false;
            }

            override fun getCheckerClz(): Class<CameraPermission> {
                return CameraPermission::class.java;
            }
        }
}
