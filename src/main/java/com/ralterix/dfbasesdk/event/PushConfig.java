package com.ralterix.dfbasesdk.event;

/**
 * 人脸协议签署结果事件，未签署时 agree 为 0
 */
public class PushConfig {
    public final int agree;

    public PushConfig() {
        this(0);
    }

    public PushConfig(int agree) {
        this.agree = agree;
    }
}
