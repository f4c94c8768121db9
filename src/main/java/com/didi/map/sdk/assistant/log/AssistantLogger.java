package com.didi.map.sdk.assistant.log;

import android.util.Log;

public class AssistantLogger {
    private static final AssistantLogger INSTANCE = new AssistantLogger();

    public static AssistantLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
