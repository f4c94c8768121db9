// Stand-in for the navigation/map engine type rg_api_callback (used only as a type by the adapters).
package com.didi.hawiinav.swig;

public class rg_api_callback {
}
