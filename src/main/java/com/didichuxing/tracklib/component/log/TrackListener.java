/*
 * Receiver for tracking logs, with one method per category plus a generic category/action/label
 * event.
 */
package com.didichuxing.tracklib.component.log;

public interface TrackListener {
    void logApollo(String log);

    void logNetwork(String log);

    void logInterface(String log);

    void logDistraction(String log);

    void logRisk(String log);

    void logEvent(String category, String action, String label);
}
