package com.didi.map.sdk.assistant.business;

/** 语音助手配置：是否屏蔽语音。 */
public class AssistantConfig {
    private static final AssistantConfig INSTANCE = new AssistantConfig();

    private volatile boolean shield;

    public static AssistantConfig getInstance() {
        return INSTANCE;
    }

    public boolean isShield() {
        return shield;
    }

    public void setShield(boolean shield) {
        this.shield = shield;
    }
}
