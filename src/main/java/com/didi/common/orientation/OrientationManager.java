package com.didi.common.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.peltelin.driver.util.SystemServiceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取手机方位角 朝向
 */
public class OrientationManager extends OrientationEventListener implements SensorEventListener {

    private static OrientationManager instance;

    private Context context = null;
    //使用滤波器，防止角度数值抖动使得效果不明显
    private float smoothedAzimuth;
    private int lastOrientation;

    private List<OrientationListener> listeners = new ArrayList<>();

    private OrientationManager(Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.context = context;
    }

    public static OrientationManager getInstance(Context context) {
        if (instance == null) {
            instance = new OrientationManager(context.getApplicationContext());
        }
        return instance;
    }

    public void stop() {
        listeners.clear();
        try {
            disable();
            SensorManager sm = (SensorManager) SystemServiceUtil.getSystemService(context,
                    Context.SENSOR_SERVICE);
            if (!sm.getSensorList(Sensor.TYPE_ORIENTATION).isEmpty()) {
                sm.unregisterListener(this);
            }
        } catch (Exception e) {
        }
        context = null;
    }

    public void addListener(OrientationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            if (listeners.size() == 1) {
                // 注册方位传感器
                try {
                    enable();
                    SensorManager sm = (SensorManager) SystemServiceUtil.getSystemService(context,
                            Context.SENSOR_SERVICE);
                    List<Sensor> list = sm.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!list.isEmpty()) {
                        sm.registerListener(this, list.get(0), SensorManager.SENSOR_DELAY_UI);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    public void removeListener(OrientationListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                // 注销方位传感器
                try {
                    disable();
                    SensorManager sm = (SensorManager) SystemServiceUtil.getSystemService(context,
                            Context.SENSOR_SERVICE);
                    if (!sm.getSensorList(Sensor.TYPE_ORIENTATION).isEmpty()) {
                        sm.unregisterListener(this);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // 返回的x单位是旋转角度
            float azimuth = event.values[0];
            // 倾斜角，即手机竖直面与水平面的角度
            float magnitude = event.values[1];
            // 翻转角，即手机平面与水平面的角度
            float tilt = event.values[2];
            if (azimuth == 0) {
                return;
            }
            // 相差大于30度判定为一次数值跳变，避免过滤
            if (Math.abs(smoothedAzimuth - azimuth) > 30) {
                smoothedAzimuth = azimuth;
                return;
            }
            // 使用简单的归平滤波，以前数值和当前数值的中间值，减少抖动
            azimuth = (azimuth + smoothedAzimuth)/2;
            smoothedAzimuth = azimuth;
            boolean isVertical = false;
            try {
                // 当前是否为横屏
                isVertical = context.getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_LANDSCAPE;
            } catch (Exception e) {
            }
            int currentOrientation = lastOrientation;
            if (isVertical) {
                if (currentOrientation > 45 && currentOrientation <= 135) {
                    azimuth = (azimuth + 270) % 360;
                } else if (currentOrientation > 135 && currentOrientation <= 225) {
                    azimuth = (azimuth + 180) % 360;
                } else if (currentOrientation > 225 && currentOrientation < 315) {
                    azimuth = (azimuth + 90) % 360;
                }
            }
            try {
                List<OrientationListener> temp = new ArrayList<>();
                temp.addAll(listeners);
                for (OrientationListener temListener : temp) {
                    if (temListener == null) {
                        continue;
                    }
                    temListener.onAngleChanged(azimuth, magnitude, tilt);
                }
            } catch (OutOfMemoryError | ArrayIndexOutOfBoundsException er) {
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation >= 0) {
            this.lastOrientation = orientation;
        }
    }
}
