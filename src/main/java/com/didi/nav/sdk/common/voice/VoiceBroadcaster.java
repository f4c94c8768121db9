/*
 * Sends spoken text to the VoiceManager player. Calls without a callback are suppressed in debug
 * builds when the assistant shield is on. Otherwise text starting with "#" goes to the navigation
 * channel with that mark removed, and other text goes to the normal channel. Calls with a callback
 * always go to the navigation channel with the text unchanged.
 */
package com.didi.nav.sdk.common.voice;

import android.text.TextUtils;

import com.didi.map.sdk.assistant.business.AssistantConfig;
import com.didi.nav.sdk.common.model.VoiceMessage;
import com.didi.nav.sdk.common.tts.VoiceManager;
import com.didi.nav.sdk.common.utils.BuildUtils;
import com.didi.nav.sdk.common.utils.LogUtils;

public class VoiceBroadcaster {

    private static final String TAG = "TtsPlayer";
    private static final String NAVI_PREFIX = "#";

    public static void speak(String text) {
        VoiceMessage voiceMessage = new VoiceMessage(text);
        speak(voiceMessage);
    }

    public static void speak(VoiceMessage voiceMessage) {
        // Both conditions are required, so release builds play even when the shield is on.
        if (AssistantConfig.getInstance().isShield() && BuildUtils.isDebugBuild()) {
            LogUtils.d(TAG, "onVoiceBroadcast:Shield:" + voiceMessage);
            return;
        }
        // Text starting with the prefix is routed to the navigation voice channel
        if (!TextUtils.isEmpty(voiceMessage.text) && voiceMessage.text.startsWith(NAVI_PREFIX)) {
            // substring(1) drops exactly one character, so "##turn" becomes "#turn".
            voiceMessage.setText(voiceMessage.text.substring(1));
            LogUtils.d(TAG, "onVoiceBroadcast-to-onNaviVoiceBroadcast:" + voiceMessage.text);
            VoiceManager.getInstance().getPlayer().playNavi(voiceMessage, null);
        } else {
            VoiceManager.getInstance().getPlayer().play(voiceMessage, null);
        }
    }

    public static void speak(String text, VoiceCallback callback) {
        speak(new VoiceMessage(text), callback);
    }

    /**
     * There is no shield check or "#" handling here, so "#turn" reaches playNavi with the mark
     * kept.
     */
    public static void speak(VoiceMessage voiceMessage, VoiceCallback callback) {
        VoiceManager.getInstance().getPlayer().playNavi(voiceMessage, callback);
    }
}
