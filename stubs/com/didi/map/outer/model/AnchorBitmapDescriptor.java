// Stand-in for the DiDi map engine's anchor bitmap of a collision marker.
package com.didi.map.outer.model;

import android.graphics.Bitmap;

public class AnchorBitmapDescriptor {
    public final Bitmap bitmap;
    public final float anchorX;
    public final float anchorY;

    public AnchorBitmapDescriptor(Bitmap bitmap, float anchorX, float anchorY) {
        this.bitmap = bitmap;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }
}
