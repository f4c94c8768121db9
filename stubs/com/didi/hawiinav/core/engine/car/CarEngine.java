// Stand-in for the Hawaii engine's car navigation engine.
package com.didi.hawiinav.core.engine.car;

public interface CarEngine {
}
