// Stand-in for the navigation/map engine type EngineState (used only as a type by the adapters).
package com.didi.hawiinav.core.engine;

public class EngineState {
}
