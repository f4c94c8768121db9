// Stand-in for the navigation/map engine type ClickBlockBubbleParam (used only as a type by the adapters).
package com.didi.map.core.element;

public class ClickBlockBubbleParam {
}
