package com.didi.nav.sdk.common.model;

/** A text for the voice broadcast. */
public class VoiceMessage {
    public String text;

    public VoiceMessage(String text) {
        this.text = text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "VoiceMessage{" + text + "}";
    }
}
