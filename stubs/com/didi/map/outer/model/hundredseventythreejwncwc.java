// Stand-in for the DiDi map engine's MarkerOptions (renamed names as its callers spell them): position, visible, icon, z-index, anchor and one more boolean option.
package com.didi.map.outer.model;

public class hundredseventythreejwncwc {

    public final LatLng position;
    public boolean visible = true;
    public BitmapDescriptor icon;
    public int zIndex;
    public boolean option;
    public float anchorX = 0.5f;
    public float anchorY = 1f;

    public hundredseventythreejwncwc(LatLng position) {
        this.position = position;
    }

    /** visible */
    public hundredseventythreejwncwc hundredseventythreejaorrylvq(boolean visible) {
        this.visible = visible;
        return this;
    }

    /** icon */
    public hundredseventythreejwncwc hundredseventythreegnlprck(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** zIndex */
    public hundredseventythreejwncwc hundredseventythreemieritbh(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public hundredseventythreejwncwc hundredseventythreefgcmwyata(boolean option) {
        this.option = option;
        return this;
    }

    /** anchor */
    public hundredseventythreejwncwc hundredseventythreegnlprck(float x, float y) {
        this.anchorX = x;
        this.anchorY = y;
        return this;
    }
}
