package com.didi.map.sdk.assistant.business;

/** Voice-assistant settings: whether speech is shielded. */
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
