// Stand-in for the GreatWall verification framework (com.didi.greatwall): keeps the logged events in memory.
package com.didi.greatwall.core;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class GreatWall {

    /** One logged event: module, code and its data. */
    public static final class Event {
        public final String module;
        public final int code;
        public final JSONObject data;

        Event(String module, int code, JSONObject data) {
            this.module = module;
            this.code = code;
            this.data = data;
        }
    }

    private static final GreatWall INSTANCE = new GreatWall();
    private final List<Event> events = new ArrayList<>();

    public static GreatWall getInstance() {
        return INSTANCE;
    }

    public synchronized void logEvent(String module, int code, JSONObject data) {
        events.add(new Event(module, code, data));
    }

    public synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }
}
