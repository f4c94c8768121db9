// Stand-in for the Hawaii engine's location core: it reads fixes from its source.
package com.didi.hawiinav.core.location;

import com.didi.hawiinav.core.location.LocSource;

public class LocationCore {
    private final LocSource source;

    public LocationCore(LocSource source) { this.source = source; }

    public LocSource getSource() { return source; }
}
