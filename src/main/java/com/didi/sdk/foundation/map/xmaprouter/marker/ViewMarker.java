/*
 * Renders an Android View into a bitmap with BitmapUtils and adds it to a DidiMap as a marker
 * built from the settings held in a MarkerBuilder. Callers fill the builder through its chainable
 * setters, call build, then call addMarker or addNonClickableMarker. Both set the shared
 * ignoreClick flag before createMarker builds the options, adds the marker and attaches a listener
 * that reads the builder on each click.
 */
package com.didi.sdk.foundation.map.xmaprouter.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.didi.map.outer.map.DMarker;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.hundredseventythreegkqqk;
import com.didi.map.outer.model.hundredseventythreejwncwc;
import com.didi.map.outer.model.hundredseventythreemtqvzb;
import com.didi.sdk.foundation.map.xmaprouter.utils.BitmapUtils;

public class ViewMarker {
    /**
     * Held by reference, not copied, so setter calls made on the builder after build still affect
     * later markers and click handling.
     */
    private final MarkerBuilder builder;

    public ViewMarker(MarkerBuilder markerBuilder) {
        this.builder = markerBuilder;
    }

    public hundredseventythreegkqqk addMarker(View view) {
        Bitmap bmp;
        // Returns null without touching the flag when there is no builder, map or view.
        if (builder == null ||
                builder.map == null ||
                view == null) {
            return null;
        }

        bmp = BitmapUtils.viewToBitmap(view);
        // The listener reads this flag at click time, so the latest add call on this instance
        // governs clicks on every marker it has created.
        builder.ignoreClick = false;

        return createMarker(bmp);
    }

    public hundredseventythreegkqqk addNonClickableMarker(View view) {
        Bitmap bmp;
        if (builder == null ||
                builder.map == null
                || view == null) {
            return null;
        }

        bmp = BitmapUtils.viewToBitmap(view);
        builder.ignoreClick = true;

        return createMarker(bmp);
    }

    private hundredseventythreegkqqk createMarker(Bitmap src) {
        // Repeats the null guard so this path never dereferences a missing map.
        if (builder == null ||
                builder.map == null) {
            return null;
        }

        hundredseventythreegkqqk marker;
        // Unset builder fields keep Java defaults: visible is false and zIndex is 0 unless their
        // setters were called.
        hundredseventythreejwncwc options = new hundredseventythreejwncwc(builder.position)
                .hundredseventythreejaorrylvq(builder.visible)
                .hundredseventythreegnlprck(hundredseventythreemtqvzb.hundredseventythreegnlprck(src))
                .hundredseventythreemieritbh(builder.zIndex)
                .hundredseventythreefgcmwyata(false);
        options.hundredseventythreegnlprck(0.5f, 0.5f);
        marker = builder.map.hundredseventythreegnlprck(options);
        marker.hundredseventythreegnlprck(new DidiMap.hundredseventythreewlwozcw() {
            @Override
            public boolean onMarkerClick(DMarker dMarker) {
                // The cast assumes the DMarker is a hundredseventythreegkqqk; any other type
                // throws ClassCastException.
                return hundredseventythreegnlprck((hundredseventythreegkqqk) dMarker);
            }

            @Override
            public boolean hundredseventythreegnlprck(hundredseventythreegkqqk dMarker) {
                if (!builder.ignoreClick &&
                        builder.clickListener != null) {
                    builder.clickListener.hundredseventythreegnlprck(dMarker);
                }

                // Always returns false, whether or not the listener ran.
                return false;
            }
        });
        marker.hideInfoWindow();
        return marker;
    }

    /**
     * Mutable settings object with public fields; every setter returns this so calls chain, and
     * build hands this same instance to the new ViewMarker.
     */
    public static class MarkerBuilder {

        public Context context;
        public DidiMap map;
        public LatLng position;
        public boolean visible;
        public int zIndex;
        // When set, clicks on the marker are not forwarded to clickListener
        public boolean ignoreClick;
        public DidiMap.hundredseventythreewlwozcw clickListener;

        public MarkerBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public MarkerBuilder setMap(DidiMap didiMap) {
            this.map = didiMap;
            return this;
        }

        public MarkerBuilder setPosition(LatLng position) {
            this.position = position;
            return this;
        }

        public MarkerBuilder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public MarkerBuilder setZIndex(int zIndex) {
            this.zIndex = zIndex;
            return this;
        }

        public MarkerBuilder setClickListener(DidiMap.hundredseventythreewlwozcw clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public ViewMarker build() {
            return new ViewMarker(this);
        }
    }

}
