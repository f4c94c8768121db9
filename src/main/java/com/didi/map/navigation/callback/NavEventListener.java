/*
 * Declares the callbacks a navigation session sends to its listener. They cover start and stop,
 * hints, display and voice cues, overlays, detours and reroute requests, traffic updates, distance
 * to the next event, mute, progress and map refresh. Most event kinds are overloads of one name,
 * told apart only by parameter types, and none has a default body. An implementer must therefore
 * supply every overload, and the caller's argument types pick the variant. notifyEvent carries the
 * widest range of payloads: text, positions, way points, arrival info, toast prompts with confirm
 * and cancel callbacks, and event types paired with data, distances or arrays.
 */
package com.didi.map.navigation.callback;

import android.graphics.drawable.Drawable;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.outer.navigation.NavigationTrafficResult;
import com.didi.navi.outer.navigation.NaviEventInfo;
import com.didi.navi.outer.navigation.NaviNotification;
import com.didi.navi.outer.navigation.NaviToastCallback;
import com.didi.navi.outer.navigation.NaviToastUiConfig;
import com.didi.navi.outer.navigation.NaviWayPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航事件回调
 */
public interface NavEventListener {

    void onHint();
    void onHint(int value);
    void onHint(String text);
    void onHint(boolean enabled);

    void onStart();

    void onDisplay();
    void onDisplay(int value);
    void onDisplay(String text);
    void onDisplay(boolean enabled);

    void onVoiceStart();
    void onVoiceStart(String text);
    void onVoiceStart(boolean enabled);
    void onOverlay();
    void onOverlay(boolean enabled);
    void onDetour();
    void onRerouteRequested();

    /**
     * 接受到的路况信息
     *
     * @param traffics
     */
    void onSetTrafficEvent(List<Long> traffics);

    void onSetDistanceToNextEvent(int meters);

    void onSetTrafficEvent(NavigationTrafficResult navigationTrafficResult);

    void notifyEvent(String message);

    void notifyEvent(LatLng latLng);

    void notifyEvent(boolean enabled);

    void notifyEvent();

    void notifyEvent(int value);

    void notifyEvent(String message, NaviEventInfo event);

    void onStop();

    /**
     * 更新导航信息
     *
     * @param eventType
     * @param data
     */
    void notifyEvent(int eventType, String data);

    void notifyEvent(int eventType, long[] infos);

    void notifyEvent(int eventType, int pos, long distance);

    /**
     * Same shape as the overload above, but the distance is a float instead of a long.
     */
    void notifyEvent(int eventType, int pos, float accurateDistance);

    /**
     * 更新自动切换路线的 ToastInfo
     * @param toastInfo
     * @param uiConfig
     * @param callback 携带确定、取消事件callback
     */
    void notifyEvent(String toastInfo, NaviToastUiConfig uiConfig,
                     NaviToastCallback callback);

    void notifyEvent(NaviNotification notification);

    void notifyEvent(String content, Drawable tipIcon);

    void notifyEvent(String content, Drawable tipIcon, int voiceType);

    void notifyEvent(String content, ArrayList<NaviWayPoint> wayPoints);

    void notifyEvent(String butContent, List<LatLng> geoPoints);

    void notifyEvent(ArrayList<Integer> types, ArrayList<LatLng> points);

    /**
     * 到达目的地通知事件
     */
    void notifyEvent(NavArrivedEventBackInfo event);

    void notifyEvent(String tips, NavArrivedEventBackInfo event);

    /**
     * 静音回调
     */
    void onMute();

    void onMute(boolean needCallback);

    /**
     * 进度通知
     */
    void onProgress();
    void onProgress(String text);
    void onProgress(boolean enabled);

    /**
     * 刷新地图
     */
    void onRefresh();
}
