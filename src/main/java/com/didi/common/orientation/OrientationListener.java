package com.didi.common.orientation;

public interface OrientationListener {
    /**
     * 手机角度变化
     * @param angle 旋转角度 0~360
     * @param magnitude 手机倾斜角，即手机竖直面与水平面的角度，[-180, 180]
     * @param tilt 手机翻转角，即手机平面与水平面的角度，[-90, 90]
     */
    void onAngleChanged(float angle, float magnitude, float tilt);
}
