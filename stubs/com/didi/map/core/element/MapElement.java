// Stand-in for the navigation/map engine type MapElement (used only as a type by the adapters).
package com.didi.map.core.element;

public class MapElement {
}
