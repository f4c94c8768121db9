package com.didi.sdk.business.api;

/**
 * 运行时权限：权限声明、请求回调与各类权限的场景。
 */
public interface PermissionServiceProvider {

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
