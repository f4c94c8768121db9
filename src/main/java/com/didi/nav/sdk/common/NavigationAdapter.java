package com.didi.nav.sdk.common;

public class NavigationAdapter {
    public enum ViewMode {
    }
}
