// Stand-in for the navigation/map engine type TollPoint (used only as a type by the adapters).
package com.didi.hawiinav.core.model.car;

public class TollPoint {
}
