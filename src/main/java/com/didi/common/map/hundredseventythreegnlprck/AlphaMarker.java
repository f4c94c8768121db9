package com.didi.common.map.hundredseventythreegnlprck;

public interface AlphaMarker extends Marker {

    void setAlpha(float alpha);
}
