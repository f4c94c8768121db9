package com.didi.map.sdk.assistant.business;

/** Runs the voice-assistant wake scenes. */
public class WakeSceneManager {

    public interface Callbacks {
        interface SceneCallback {
        }
    }
}
