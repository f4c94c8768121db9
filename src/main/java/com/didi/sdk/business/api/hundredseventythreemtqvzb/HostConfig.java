package com.didi.sdk.business.api.hundredseventythreemtqvzb;

/**
 * The host app's configuration as the business modules see it.
 */
public final class HostConfig {
}
