package com.didi.sdk.business.api;

/**
 * 权限服务的回调，由宿主设置给 {@link PermissionServiceProvider#setCallback}。
 */
public interface PermissionCallback {
}
