package com.didi.sdk.map.common.base.model;

import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;

/**
 * 首页选中POI的大头针：落点动画结束时通知监听者
 */
public interface HpCommonPoiMarker {
    void setAnimationListener(CommonPoiSelectMarkerView.AnimationListener listener);
}
