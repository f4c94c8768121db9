package com.didi.common.map.model.collision;

import android.graphics.Bitmap;

/** 碰撞 marker 可显示的一张位图及其锚点。 */
public class AnchorPoint {
    public Bitmap bitmap;
    public float anchorX = 0.5f;
    public float anchorY = 0.5f;

    public AnchorPoint(Bitmap bitmap, float anchorX, float anchorY) {
        this.bitmap = bitmap;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }
}
