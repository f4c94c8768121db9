// Stand-in for the DiDi common map (com.didi.common.map.Map): nothing is drawn; the camera is kept in memory and moves at once.
package com.didi.common.map;

import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdate;

public class Map {

    public interface CancelableCallback {
        void onFinish();
    }

    private CameraPosition cameraPosition = new CameraPosition(null, 0f);

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void stopAnimation() {
        // camera moves end at once: no animation is left to stop
    }
}
