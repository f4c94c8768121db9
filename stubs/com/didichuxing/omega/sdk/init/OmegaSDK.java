// Stand-in for the Omega analytics SDK (com.didichuxing.omega): records events in memory instead of uploading them.
package com.didichuxing.omega.sdk.init;

import android.content.Context;

import com.didichuxing.omega.sdk.analysis.OMGUserStateSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OmegaSDK {

    /** One recorded event: its id and attributes, the global ones included. */
    public static final class Event {
        public final String id;
        public final Map<String, Object> attrs;

        Event(String id, Map<String, Object> attrs) {
            this.id = id;
            this.attrs = attrs;
        }
    }

    private static final Map<String, Object> globalAttrs = new HashMap<>();
    private static final List<Event> events = new ArrayList<>();
    private static OMGUserStateSetting.OMGUserState userState = OMGUserStateSetting.OMGUserState.OMGUserStateUnauthorized;
    private static String host;
    private static String omegaId;

    private OmegaSDK() {
    }

    public static synchronized void init(Context context, String omegaHost) {
        host = omegaHost;
        com.didichuxing.omega.sdk.common.OmegaConfig.IS_INIT = true;
    }

    public static synchronized String getHost() {
        return host;
    }

    public static synchronized void setUserState(OMGUserStateSetting.OMGUserState state) {
        userState = state;
    }

    public static synchronized OMGUserStateSetting.OMGUserState getUserState() {
        return userState;
    }

    public static synchronized void putGlobalAttr(String key, Object value) {
        globalAttrs.put(key, value);
    }

    public static synchronized void trackEvent(String eventId, Map<String, Object> attrs) {
        Map<String, Object> all = new HashMap<>(globalAttrs);
        if (attrs != null) {
            all.putAll(attrs);
        }
        events.add(new Event(eventId, all));
    }

    /** The id Omega gives this install, made on first use. */
    public static synchronized String getOmegaId() {
        if (omegaId == null) {
            omegaId = java.util.UUID.randomUUID().toString();
        }
        return omegaId;
    }

    public static synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }
}
