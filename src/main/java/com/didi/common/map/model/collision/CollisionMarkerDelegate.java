package com.didi.common.map.model.collision;

import android.content.Context;
import android.graphics.Rect;

import com.didi.common.map.model.LatLng;

import java.util.List;

public interface CollisionMarkerDelegate {
    void remove();

    void setVisible(boolean visible);

    int getHeight(Context context);

    int getWidth(Context context);

    Rect getScreenRect();

    void setPosition(LatLng latLng);

    LatLng getPosition();

    void setClickListener(CollisionMarkerWrapper.CollisionClickListener listener);

    void setCollisionOption(CollisionOptions options);

    String getId();

    int getType();

    void setCollisionType(int type);

    int getPriority();

    void setPriority(int priority);

    float getAlpha();

    void setAlpha(float alpha);

    void setAnchorBitmaps(List<AnchorPoint> points);

    void setZIndex(int zIndex);

    int getZIndex();

    boolean isVisible();

    boolean isClickable();

    Object getRealObject();

    List<LatLng> getPoints();
}
