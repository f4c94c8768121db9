package com.didi.sdk.business.api;

import android.content.Context;

/**
 * 运行时权限：权限声明、请求回调与各类权限的场景；按请求码分发申请结果。
 */
public interface PermissionServiceProvider {

    void setCallback(PermissionCallback callback);

    PermissionCallback getCallback();

    void addListener(int requestCode, Listener listener);

    void removeListener(int requestCode, Listener listener);

    void notifyResult(int requestCode, Result result);

    void notifyResultLater(int requestCode, Result result);

    /** 在栈顶页面申请 result 中的权限；listener 接收结果。返回请求码。 */
    int requestPermission(Result result, Listener listener);

    void updateSwitch(Result result, boolean open, Config config);

    boolean checkSwitch(Result result, boolean popup);

    void openSettings(Context context, String resPrefix);

    Info getInfo();

    Handler getHandler();

    Request getRequest();

    Event getEvent();

    Tracker getTracker();

    interface Listener {
        void onResult(Result result);

        void onResultLater(Result result);
    }

    /** 以某请求码申请运行时权限，及其结果。 */
    class Result {
        public final int requestCode;
        public final String[] permissions;
        public boolean granted;

        public Result(int requestCode, String... permissions) {
            this.requestCode = requestCode;
            this.permissions = permissions;
        }
    }

    interface Config {
    }

    interface Info {
    }

    interface Handler {
    }

    interface Request {
    }

    interface Event {
    }

    interface Tracker {
    }

    interface Permission {
        String[] getString();

        String getDesc();

        int getScene();

        boolean isCompulsive();

        Class<?> getCheckerClz();

        int getRequestCode();

        boolean checkOnPageStarted();
    }

    interface RequestCallback {
        void onGranted(Permission permission);

        void onDenied(Permission permission);
    }

    interface CalendarPermission {
        Permission getDefault();
    }

    interface CameraPermission {
        Permission getOnFaceVerify();

        Permission getOnH5TakePic();

        Permission getOnScanCode();
    }

    interface LocationPermission {
        Permission getOnHomePageShow();

        Permission getOnClickModeSettings();

        Permission getOnJsCall();

        Permission getOnOrderServing();

        Permission getOnStartOff();
    }

    interface PhoneInfoPermission {
        Permission getOnH5Take();
    }

    interface SdCardPermission {
        Permission getOnH5TakePic();

        Permission getOnScanQrCode();
    }
}
