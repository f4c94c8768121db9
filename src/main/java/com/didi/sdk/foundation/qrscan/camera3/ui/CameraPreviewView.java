package com.didi.sdk.foundation.qrscan.camera3.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * 相机预览上层的扫描框：相机使用中时绘制，对焦移动时变色。
 */
public class CameraPreviewView extends View {

    private final Paint framePaint = new Paint();
    private boolean cameraInUse;
    private boolean focusMoving;

    public CameraPreviewView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f);
    }

    public boolean isCameraInUse() {
        return cameraInUse;
    }

    public boolean isFocusMoving() {
        return focusMoving;
    }

    public void resetState() {
        focusMoving = false;
        invalidate();
    }

    public void onFocusMoving(boolean moving) {
        focusMoving = moving;
        invalidate();
    }

    public void onCameraInUse(boolean inUse) {
        cameraInUse = inUse;
        if (!inUse) {
            focusMoving = false;
        }
        invalidate();
    }

    public void drawPreview(Canvas canvas) {
        if (!cameraInUse) {
            return;
        }
        int size = Math.min(getWidth(), getHeight()) * 2 / 3;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        framePaint.setColor(focusMoving ? Color.YELLOW : Color.GREEN);
        canvas.drawRect(left, top, left + size, top + size, framePaint);
    }

    public void release() {
        cameraInUse = false;
        focusMoving = false;
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawPreview(canvas);
    }
}
