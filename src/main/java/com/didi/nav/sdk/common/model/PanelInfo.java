package com.didi.nav.sdk.common.model;

public class PanelInfo {
    public static class Params {
    }
}
