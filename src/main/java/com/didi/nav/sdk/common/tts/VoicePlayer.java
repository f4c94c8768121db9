package com.didi.nav.sdk.common.tts;

import com.didi.nav.sdk.common.model.VoiceMessage;
import com.didi.nav.sdk.common.voice.VoiceCallback;

/** Speaks texts: on the common channel, or on the navigation channel. */
public interface VoicePlayer {
    void play(VoiceMessage message, VoiceCallback callback);

    void playNavi(VoiceMessage message, VoiceCallback callback);
}
