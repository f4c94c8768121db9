package com.didi.map.sdk.assistant.business;

/** 管理语音助手的唤醒场景。 */
public class WakeSceneManager {

    public interface Callbacks {
        interface SceneCallback {
        }
    }
}
