// Stand-in for the navigation/map engine type CarState (used only as a type by the adapters).
package com.didi.hawiinav.core.engine.car;

public class CarState {
}
