package com.didi.sdk.business.api.host;

/**
 * 业务模块所见的宿主应用配置。
 */
public final class HostConfig {
}
