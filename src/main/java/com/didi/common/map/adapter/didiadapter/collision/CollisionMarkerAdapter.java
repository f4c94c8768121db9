/*
 * Exposes a single library CollisionMarker through the common CollisionMarkerDelegate interface,
 * converting positions, options and anchor lists with MarkerConverter. Setters and most queries go
 * straight to the wrapped marker. Position, type, priority and z-index are instead read from the
 * option object fetched once in the constructor. Most members tolerate a null marker by doing
 * nothing or returning a fixed fallback: 0, false, null, an empty id or defaultType.
 */
package com.didi.common.map.adapter.didiadapter.collision;

import android.content.Context;
import android.graphics.Rect;

import com.didi.common.map.adapter.didiadapter.converter.MarkerConverter;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.collision.CollisionMarkerDelegate;
import com.didi.common.map.model.collision.CollisionMarkerWrapper;
import com.didi.common.map.model.collision.CollisionOptions;
import com.didi.map.outer.map.DMarker;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.CollisionMarker;
import com.didi.map.outer.model.CollisionMarkerOption;

import java.util.List;

public class CollisionMarkerAdapter implements CollisionMarkerDelegate {
    /**
     * Fallback returned by getType when no option object was obtained from the marker.
     */
    public final int defaultType = 256;

    private CollisionMarker marker;
    /**
     * Captured once at construction and not reassigned afterwards; getPosition, getType,
     * getPriority and getZIndex read from it instead of asking the marker.
     */
    private CollisionMarkerOption options;

    public CollisionMarkerAdapter(CollisionMarker marker) {
        this.marker = marker;
        if (marker != null) {
            options = marker.getOptions();
        }
    }

    @Override
    public void remove() {
        if (marker != null) {
            marker.remove();
        }
    }

    @Override
    public void setVisible(boolean visible) {
        if (marker != null) {
            marker.setVisible(visible);
        }
    }

    @Override
    public int getHeight(Context context) {
        if (marker != null) {
            return marker.getHeight(context);
        }
        return 0;
    }

    @Override
    public int getWidth(Context context) {
        if (marker != null) {
            return marker.getWidth(context);
        }
        return 0;
    }

    @Override
    public Rect getScreenRect() {
        if (marker != null) {
            return marker.getScreenRect();
        }
        return null;
    }

    @Override
    public void setPosition(LatLng latLng) {
        if (marker != null) {
            marker.setPosition(MarkerConverter.toDidiLatLng(latLng));
        }
    }

    @Override
    public LatLng getPosition() {
        // Reads the position from the constructor-time options and converts it to the common
        // LatLng, returning null when those options are absent.
        if (options != null) {
            return MarkerConverter.toCommonLatLng(options.getPosition());
        }
        return null;
    }

    @Override
    public void setClickListener(final CollisionMarkerWrapper.CollisionClickListener listener) {
        // The listener maps three library callbacks onto the common listener. A plain marker click
        // is cast to CollisionMarker and routed through onCollisionMarkerClick, so it ends in
        // listener.onClick(). Each handler returns false to the map.
        marker.setOnClickListener(new DidiMap.OnCollisionMarkerClickListener() {
            @Override
            public boolean onMarkerClick(DMarker DMarker) {
                return onCollisionMarkerClick((CollisionMarker) DMarker);
            }

            @Override
            public boolean onCollisionMarkerClick(CollisionMarker collisionMarker) {
                listener.onClick();
                return false;
            }

            @Override
            public boolean onCollisionMarkerClickAt(CollisionMarker collisionMarker, float tx, float ty) {
                // The screen coordinates tx and ty are passed through unchanged to onClickAt.
                listener.onClickAt(tx, ty);
                return false;
            }
        });
    }

    @Override
    public void setCollisionOption(CollisionOptions options) {
        if (marker != null) {
            marker.setCollisionOption(MarkerConverter.toCollisionMarkerOption(options));
        }
    }

    @Override
    public String getId() {
        if (marker != null) {
            return marker.getId();
        }
        // Without a marker the id falls back to an empty string rather than null.
        return "";
    }

    @Override
    public int getType() {
        if (options != null) {
            return options.getType();
        }
        // For example, an adapter built around a null marker reports type 256.
        return defaultType;
    }

    @Override
    public void setCollisionType(int type) {
        if (marker != null) {
            marker.setCollisionType(type);
        }
    }

    @Override
    public int getPriority() {
        if (options != null) {
            return options.getPriority();
        }
        return 0;
    }

    @Override
    public void setPriority(int priority) {
        if (marker != null) {
            marker.setPriority(priority);
        }
    }

    @Override
    public float getAlpha() {
        if (marker != null) {
            return marker.getAlpha();
        }
        return 0;
    }

    @Override
    public void setAlpha(float alpha) {
        if (marker != null) {
            marker.setAlpha(alpha);
        }
    }

    @Override
    public void setAnchorBitmaps(List<com.didi.common.map.model.collision.AnchorPoint> points) {
        if (marker != null) {
            marker.setAnchorBitmap(MarkerConverter.toAnchorBitmapList(points));
        }
    }

    @Override
    public void setZIndex(int zIndex) {
        if (marker != null) {
            marker.setZIndex(zIndex);
        }
    }

    @Override
    public int getZIndex() {
        if (options != null) {
            // The cast narrows the option z-index to int.
            return (int) options.getZIndex();
        }
        return 0;
    }

    @Override
    public boolean isVisible() {
        if (marker != null) {
            return marker.isVisible();
        }
        return false;
    }

    @Override
    public boolean isClickable() {
        if (marker != null) {
            return marker.isClickable();
        }
        return false;
    }

    @Override
    public Object getRealObject() {
        if (marker != null) {
            // Hands back the library marker itself, letting callers reach library features the
            // delegate interface does not expose.
            return marker;
        }
        return null;
    }

    @Override
    public List<LatLng> getPoints() {
        // Collision markers here expose no point list, so the result is always null.
        return null;
    }
}
