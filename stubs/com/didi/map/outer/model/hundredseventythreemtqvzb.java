// Stand-in for the DiDi map engine's BitmapDescriptorFactory (renamed name as its callers spell it): fromBitmap.
package com.didi.map.outer.model;

import android.graphics.Bitmap;

public final class hundredseventythreemtqvzb {

    private hundredseventythreemtqvzb() {
    }

    /** fromBitmap */
    public static BitmapDescriptor hundredseventythreegnlprck(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
