// Stand-in for the navigation/map engine type NavEngine (used only as a type by the adapters).
package com.didi.hawiinav.outer.engine;

public interface NavEngine {
}
