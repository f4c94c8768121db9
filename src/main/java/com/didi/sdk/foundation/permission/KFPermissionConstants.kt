/*
 * Supplies the user-facing titles and messages shown around permission requests and location-mode
 * problems by reading string resources through the application context. Every getter in the
 * companion object reads exactly one string resource through the same shared Resources handle,
 * which is created on the first call to any getter. Each getter is @JvmStatic, so Java code can
 * call it as a static method on the class without going through Companion. Nothing is cached
 * beyond that handle, so each call performs a fresh resource lookup.
 */
package com.didi.sdk.foundation.permission

import android.content.res.Resources
import com.didi.sdk.app.DIDIApplication
import kotlin.jvm.JvmStatic

/**
 * Has no instance state or members; all behaviour lives in the companion object.
 */
class KFPermissionConstants {

    companion object {

        /**
         * Initialised on first access rather than at class load, so the application context only
         * has to be available by the time a getter is first called. The default lazy mode
         * synchronises that first initialisation across threads, and the resulting Resources
         * object is then reused for the rest of the process.
         */
        private val res: Resources by lazy { DIDIApplication.getAppContext().resources }

        /**
         * Resources.getString throws Resources.NotFoundException when an id has no value, so every
         * getter here throws in that case instead of returning an empty string.
         */
        @JvmStatic
        fun getCameraWindowTitle(): String =
            res.getString(R.string.kf_camera_permission_tips_window_title)

        @JvmStatic
        fun getCameraWindowContent(): String =
            res.getString(R.string.kf_camera_permission_tips_window_content)

        @JvmStatic
        fun getCameraDialogTitle(): String =
            res.getString(R.string.kf_camera_permission_tips_dialog_title)

        @JvmStatic
        fun getCameraDialogContent(): String =
            res.getString(R.string.kf_camera_permission_tips_dialog_content)

        @JvmStatic
        fun getMicWindowTitle(): String =
            res.getString(R.string.kf_mic_permission_tips_window_title)

        @JvmStatic
        fun getMicWindowContent(): String =
            res.getString(R.string.kf_mic_permission_tips_window_content)

        @JvmStatic
        fun getMicDialogTitle(): String =
            res.getString(R.string.kf_mic_permission_tips_dialog_title)

        /**
         * The microphone prompts share one dialog title but have three content variants. The
         * caller chooses the content getter that matches its situation; nothing here selects it.
         */
        @JvmStatic
        fun getMicDialogContentForStartOff(): String =
            res.getString(R.string.kf_mic_permission_tips_dialog_content_for_start_off)

        @JvmStatic
        fun getMicDialogContentForAutoEndOff(): String =
            res.getString(R.string.kf_mic_permission_tips_dialog_content_for_auto_end_off)

        @JvmStatic
        fun getMicDialogContentForTrip(): String =
            res.getString(R.string.kf_mic_permission_tips_dialog_content_for_trip_check)

        @JvmStatic
        fun getStorageWindowTitle(): String =
            res.getString(R.string.kf_sdcard_permission_tips_window_title)

        @JvmStatic
        fun getStorageWindowContent(): String =
            res.getString(R.string.kf_sdcard_permission_tips_window_content)

        @JvmStatic
        fun getStorageDialogTitle(): String =
            res.getString(R.string.kf_sdcard_permission_tips_dialog_title)

        @JvmStatic
        fun getStorageDialogContent(): String =
            res.getString(R.string.kf_sdcard_permission_tips_dialog_content)

        /**
         * The location text comes in several separate groups: a general window pair, foreground
         * and background card pairs, a background dialog pair, and the toggle groups further down.
         */
        @JvmStatic
        fun getLocationWindowTitle(): String =
            res.getString(R.string.kf_loc_permission_tips_window_title)

        @JvmStatic
        fun getLocationWindowContent(): String =
            res.getString(R.string.kf_loc_permission_tips_window_content)

        @JvmStatic
        fun getForegroundLocationCardTitle(): String =
            res.getString(R.string.kf_loc_foreground_permission_tips_card_title)

        @JvmStatic
        fun getForegroundLocationCardContent(): String =
            res.getString(R.string.kf_loc_foreground_permission_tips_card_content)

        @JvmStatic
        fun getBackgroundLocationCardTitle(): String =
            res.getString(R.string.kf_loc_background_permission_tips_card_title)

        @JvmStatic
        fun getBackgroundLocationCardContent(): String =
            res.getString(R.string.kf_loc_background_permission_tips_card_content)

        @JvmStatic
        fun getBackgroundLocationDialogTitle(): String =
            res.getString(R.string.kf_loc_background_permission_tips_dialog_title)

        @JvmStatic
        fun getBackgroundLocationDialogContent(): String =
            res.getString(R.string.kf_loc_background_permission_tips_dialog_content)

        /**
         * Each location toggle state (off, GPS-only, network-only) has four getters: a card title,
         * card content, dialog title and dialog content. Adding a new state means adding all four
         * getters and their string resources.
         */
        @JvmStatic
        fun getLocationToggleOffCardTitle(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_title_for_off)

        @JvmStatic
        fun getLocationToggleOffCardContent(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_content_for_off)

        @JvmStatic
        fun getLocationToggleOffDialogTitle(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_off)

        @JvmStatic
        fun getLocationToggleOffDialogContent(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_off)

        @JvmStatic
        fun getLocationToggleGpsOnlyCardTitle(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_title_for_mode_gps_only)

        @JvmStatic
        fun getLocationToggleGpsOnlyCardContent(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_content_for_mode_gps_only)

        @JvmStatic
        fun getLocationToggleGpsOnlyDialogTitle(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_mode_gps_only)

        @JvmStatic
        fun getLocationToggleGpsOnlyDialogContent(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_mode_gps_only)

        @JvmStatic
        fun getLocationToggleNetOnlyCardTitle(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_title_for_mode_net_only)

        @JvmStatic
        fun getLocationToggleNetOnlyCardContent(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_content_for_mode_net_only)

        @JvmStatic
        fun getLocationToggleNetOnlyDialogTitle(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_mode_net_only)

        /**
         * Last getter of the network-only group; like every other getter, it holds no state of its
         * own and returns only the resource text.
         */
        @JvmStatic
        fun getLocationToggleNetOnlyDialogContent(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_mode_net_only)
    }
}
