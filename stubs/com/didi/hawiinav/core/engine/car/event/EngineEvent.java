// Stand-in for the navigation/map engine type EngineEvent (used only as a type by the adapters).
package com.didi.hawiinav.core.engine.car.event;

public class EngineEvent {
}
