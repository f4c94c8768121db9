package com.didichuxing.tracklib.component.log;

import com.didi.sdk.business.api.ApiLogger;

/**
 * tracker打印logger
 */

public class TrackLogger implements TrackListener {

    private static final String TAG = "track";

    @Override
    public void logApollo(String log) {
        ApiLogger.getInstance().info(TAG, log);
    }

    @Override
    public void logNetwork(String log) {
        ApiLogger.getInstance().debug(TAG, log);
    }

    @Override
    public void logInterface(String log) {
        ApiLogger.getInstance().info(TAG, log);
    }

    @Override
    public void logDistraction(String log) {
        ApiLogger.getInstance().info(TAG, log);
    }

    @Override
    public void logRisk(String log) {
        ApiLogger.getInstance().error(TAG, log);
    }

    @Override
    public void logEvent(String category, String action, String label) {
        ApiLogger.getInstance().info(TAG, category + "&&" + action + "&&" + label);
    }
}
