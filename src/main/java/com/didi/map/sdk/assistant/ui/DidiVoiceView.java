package com.didi.map.sdk.assistant.ui;

public class DidiVoiceView {
}
