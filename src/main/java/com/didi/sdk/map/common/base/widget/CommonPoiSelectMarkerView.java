package com.didi.sdk.map.common.base.widget;

/**
 * 选点大头针视图
 */
public class CommonPoiSelectMarkerView {

    public interface AnimationListener {
        void onAnimationEnd();
    }
}
