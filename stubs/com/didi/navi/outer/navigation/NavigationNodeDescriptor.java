// Stand-in for the navigation/map engine type NavigationNodeDescriptor (used only as a type by the adapters).
package com.didi.navi.outer.navigation;

public class NavigationNodeDescriptor {
}
