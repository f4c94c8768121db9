// Stand-in for the DiDi map engine's marker icon: the bitmap it draws.
package com.didi.map.outer.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    public final Bitmap bitmap;

    public BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
