/*
 * Static entry point for tracking logs. Each method forwards to one shared TrackListener, but only
 * while TrackSwitch reports enabled and a listener is set; otherwise the call is silently dropped.
 * init installs a TrackLogger unless a listener already exists or the context's app source is the
 * excluded one. Because listener is public, a caller may assign its own before init, and it will
 * be kept.
 */
package com.didichuxing.tracklib.component.log;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.util.TrackSwitch;

public class TrackDispatcher {

    /**
     * Shared by every log call; stays null when init is skipped, is given a null context, or finds
     * the excluded app source.
     */
    public static TrackListener listener = null;
    public static String CATEGORY_APOLLO = "Apollo";
    public static String CATEGORY_NETWORK = "network";
    public static String CATEGORY_DISTRACTION = "distraction";
    public static String CATEGORY_INTERFACE = "interface";
    public static String CATEGORY_HEART_BEAT = "heartBeat";
    public static String CATEGORY_JOLT = "jolt";
    public static String CATEGORY_OTHER = "other";
    public static String CATEGORY_RISK = "risk";

    public static void init(ITrackerContext context) {
        if (context == null) {
            return;
        }
        if (listener == null) {
            if (context.getAppSource() != AppSource.DIDI_DESIGNATED_DRIVER)
            {
                listener = new TrackLogger();
            }
        }
    }

    public static void logApollo(String log) {
        if (TrackSwitch.isEnabled() && listener != null) {
            listener.logApollo(log);
        }
    }

    public static void logNetwork(String log) {
        if (TrackSwitch.isEnabled() && listener != null) {
            listener.logNetwork(log);
        }
    }

    public static void logInterface(String log) {
        if (TrackSwitch.isEnabled() && listener != null) {
            listener.logInterface(log);
        }
    }

    public static void logHeartBeat(String log) {
        if (TrackSwitch.isEnabled() && listener != null) {
            listener.logDistraction(log);
        }
    }

    public static void logRisk(String log) {
        if (TrackSwitch.isEnabled() && listener != null) {
            listener.logRisk(log);
        }
    }

    public static void logEvent(String category, String action, String label) {
        if (TrackSwitch.isEnabled() && listener != null) {
            listener.logEvent(category, action, label);
        }
    }
}
