/*
 * Callback that VoiceBroadcaster passes with a message to the player's playNavi.
 */
package com.didi.nav.sdk.common.voice;

public interface VoiceCallback {
    void onDone();
}
