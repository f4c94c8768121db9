/*
 * Declares a lifecycle contract (start, pause, resume, finish) with steps through guide points,
 * plus a nested point value holding distance, position, visibility and highlight.
 */
package com.didi.navi.outer.common;

import com.didi.map.core.point.DoublePoint;

public interface GuideController {

    void start();

    void resume();

    void pause();

    void finish();

    GuidePoint getCurrentPoint();

    void previous();

    void next();

    void refresh();

    void clear();

    void setState(int state);

    void setMuted(boolean muted);

    int getProgress();

    int getState();

    /**
     * Plain mutable value; position stays null until assigned.
     */
    class GuidePoint {
        public float distance;
        //地图坐标
        public DoublePoint position;
        //可见或者消失
        public boolean visible;

        public boolean highlighted;
    }
}
