package com.didi.sdk.business.api;

/** 服务器时间，取自设备时钟。 */
public final class ServerTime {

    private static final ServerTime INSTANCE = new ServerTime();

    private final Clock cloud = new Clock();

    private ServerTime() {
    }

    public static ServerTime getInstance() {
        return INSTANCE;
    }

    public Clock getCloud() {
        return cloud;
    }

    public static final class Clock {
        public long getCurrentTimeInSeconds() {
            return System.currentTimeMillis() / 1000;
        }
    }
}
