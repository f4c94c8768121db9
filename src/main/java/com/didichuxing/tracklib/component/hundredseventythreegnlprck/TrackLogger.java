package com.didichuxing.tracklib.component.hundredseventythreegnlprck;

import com.didi.sdk.logging.hundredseventythreepjdyhnpnd;
import com.didi.sdk.logging.hundredseventythreersioegzri;

/**
 * tracker打印logger
 */

public class TrackLogger implements TrackListener {

    private static hundredseventythreersioegzri
            logger = hundredseventythreepjdyhnpnd.hundredseventythreegnlprck("track", "track");

    @Override
    public void logApollo(String log) {
        logger.hundredseventythreegnlprck(log, new Object[0]);
    }

    @Override
    public void logNetwork(String log) {
        logger.hundredseventythreemieritbh(log);
    }

    @Override
    public void logInterface(String log) {
        logger.hundredseventythreewckuwvx(log);
    }

    @Override
    public void logDistraction(String log) {
        logger.hundredseventythreejaorrylvq(log);
    }

    @Override
    public void logRisk(String log) {
        logger.hundredseventythreepkqfo(log);
    }

    @Override
    public void logEvent(String category, String action, String label) {
        logger.hundredseventythreewckuwvx(category + "&&" + action + "&&" + label);
    }
}
