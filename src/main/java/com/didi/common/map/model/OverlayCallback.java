package com.didi.common.map.model;

public interface OverlayCallback {
}
