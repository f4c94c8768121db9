// Stand-in for the DiDi map engine's collision marker: state kept in memory, nothing is drawn.
package com.didi.map.outer.model;

import android.content.Context;
import android.graphics.Rect;

import com.didi.map.outer.map.DMarker;
import com.didi.map.outer.map.DidiMap;

import java.util.List;

public class CollisionMarker implements DMarker {
    private static int nextId;

    private final String id = "collision_" + (++nextId);
    private final CollisionGroup group;
    private CollisionMarkerOption options;
    private boolean visible = true;
    private float alpha = 1f;
    private DidiMap.OnCollisionMarkerClickListener clickListener;

    CollisionMarker(CollisionGroup group, CollisionMarkerOption options) {
        this.group = group;
        this.options = options;
    }

    public CollisionMarkerOption getOptions() { return options; }
    public String getId() { return id; }

    public void remove() { group.removeMarker(this); }

    public void setVisible(boolean visible) { this.visible = visible; }
    public boolean isVisible() { return visible; }
    public boolean isClickable() { return clickListener != null; }

    public int getWidth(Context context) {
        List<AnchorBitmapDescriptor> list = options.getAnchorBitmaps();
        return list.isEmpty() || list.get(0).bitmap == null ? 0 : list.get(0).bitmap.getWidth();
    }

    public int getHeight(Context context) {
        List<AnchorBitmapDescriptor> list = options.getAnchorBitmaps();
        return list.isEmpty() || list.get(0).bitmap == null ? 0 : list.get(0).bitmap.getHeight();
    }

    /** Nothing is drawn, so the marker has no place on a screen. */
    public Rect getScreenRect() { return null; }

    public void setPosition(LatLng position) { options.setPosition(position); }
    public void setOnClickListener(DidiMap.OnCollisionMarkerClickListener listener) { this.clickListener = listener; }
    public DidiMap.OnCollisionMarkerClickListener getOnClickListener() { return clickListener; }
    public void setCollisionOption(CollisionMarkerOption options) { this.options = options; }
    public void setCollisionType(int type) { options.type(type); }
    public void setPriority(int priority) { options.priority(priority); }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public void setAnchorBitmap(List<AnchorBitmapDescriptor> list) { options.anchorBitmaps(list); }
    public void setZIndex(int zIndex) { options.zIndex(zIndex); }
}
