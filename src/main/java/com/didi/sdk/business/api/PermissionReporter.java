package com.didi.sdk.business.api;

import java.util.HashMap;
import java.util.Map;

/**
 * 权限申请结果的埋点上报。
 */
public final class PermissionReporter {

    private static final PermissionReporter INSTANCE = new PermissionReporter();

    public static PermissionReporter getInstance() {
        return INSTANCE;
    }

    private PermissionConfig config;

    private PermissionReporter() {
    }

    public void setConfig(PermissionConfig config) {
        this.config = config;
    }

    public void reportGranted(int type, PermissionServiceProvider.Permission permission) {
        report(type, permission, true);
    }

    public void reportDenied(int type, PermissionServiceProvider.Permission permission) {
        report(type, permission, false);
    }

    private void report(int type, PermissionServiceProvider.Permission permission, boolean granted) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("scene", permission.getScene());
        params.put("permission", String.join(",", permission.getString()));
        params.put("granted", granted ? 1 : 0);
        if (config != null) {
            params.put("app_type", config.getType());
        }
        OmegaTracker.getInstance().track("kf_permission_result", params);
        if (config != null && config.getCallback() != null) {
            config.getCallback().onResult();
        }
    }
}
