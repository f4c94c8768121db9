// Stand-in for the Hawaii engine's location listener.
package com.didi.hawiinav.location;

import com.didi.map.model.NavState;

public interface LocationListener {
    void onLocationChanged(NavState navState);
}
