package com.didi.map.navigation;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapElement;
import com.didi.map.outer.model.RouteModel;
import com.didi.map.outer.model.RouteSegmentStyle;
import com.didi.map.route.listener.RouteCameraListener;
import com.didi.map.route.listener.RouteMarkerListener;
import com.didi.map.route.listener.RouteProgressListener;
import com.didi.map.route.listener.RouteStateListener;
import com.didi.navi.outer.NaviComponent;
import com.didi.navi.outer.json.JsonRouteInfo;
import com.didi.navi.outer.json.JsonRouteResult;
import com.didi.navi.outer.navigation.NaviEventListener;
import com.didi.navi.outer.navigation.NaviGuideListener;
import com.didi.navi.outer.navigation.NaviLocationListener;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NaviStatusListener;
import com.didi.navi.outer.navigation.RouteOptions;

import java.util.List;

public interface NavigationController extends NaviComponent {
    boolean isRunning();

    boolean isPaused();

    void release();

    void setRouteEnabled(boolean enabled);

    void clearSteps();

    long getElapsedTime();

    void setEventEnabled(boolean enabled);

    NaviRoute getCurrentRoute();

    void setTraceEnabled(boolean enabled);

    boolean isStepReached(int index);

    LatLng getCurrentPosition();

    void clearRoute();

    void clearOverlays();

    void start();

    void setZoom(float zoom);

    void setPadding(int left, int right);

    void setMargins(int top, int right, int bottom, int left);

    void setResultCallback(ResultCallback callback);

    void setRouteStateListener(RouteStateListener listener);

    void setRouteProgressListener(RouteProgressListener listener);

    void setRouteCameraListener(RouteCameraListener listener);

    void setRouteMarkerListener(RouteMarkerListener listener);

    void setMapCenter(DidiMap didiMap, LatLng center, float zoom);

    void bindMap(DidiMap map, boolean enabled);

    void bindMapView(MapView mapView);

    void moveCamera(LatLng target, float zoom);

    void addMapElement(MapElement element);

    void setJsonRouteInfo(JsonRouteInfo info);

    void setJsonRouteResult(JsonRouteResult result);

    void setNaviEventListener(NaviEventListener listener);

    void setNaviStatusListener(NaviStatusListener listener);

    void setRouteOptions(RouteOptions options);

    void setNaviGuideListener(NaviGuideListener listener);

    void setNaviLocationListener(NaviLocationListener listener);

    void setRoute(NaviRoute route, boolean visible);

    void setTheme(String themeName);

    void setRoutePoints(List<LatLng> points);

    void setRouteWithColors(List<LatLng> points, List<RouteSegmentStyle> segments);

    void setRouteWithWidth(List<LatLng> points, List<RouteSegmentStyle> segments, int width);

    void setRouteWithStyle(List<LatLng> points, List<RouteSegmentStyle> segments, int width, ProgressCallback callback);

    void setEnabled(boolean enabled);

    void setFlags(boolean hasRoutePoints, boolean hasTrace);

    void loadConfig(byte[] config);

    boolean isIndexValid(int index);

    boolean isNearRoute(LatLng point);

    void setTrafficEnabled(boolean enabled);

    boolean isTrafficEnabled();

    boolean isDestinationReached();

    float calcDistance(List<LatLng> points, List<RouteSegmentStyle> segments);

    float calcDistanceWithStep(List<LatLng> points, List<RouteSegmentStyle> segments, int step);

    void setStep(int index);

    void unbindMapView(MapView mapView);

    void setTarget(LatLng target);

    void removeMapElement(MapElement element);

    void setRouteTag(String tag);

    void setTrace(List<LatLng> points);

    void setVoiceEnabled(boolean enabled);

    void loadBytes(byte[] bytes);

    boolean isVoiceEnabled();

    String getRouteName();

    void setTimestampEnabled(boolean enabled);

    int getCameraMode();

    int getStepIndexAt(int index);

    long getTimestamp();

    void setAutoMute(boolean enabled);

    int getStatus();

    void stop();

    void setDisplayLevel(int level);

    void setWaypoints(List<LatLng> points);

    void setWaypointsVisible(boolean visible);

    float calcPathLength(List<LatLng> points);

    void pause();

    void setSpeedLimit(int speed);

    void setSegmentsVisible(boolean visible);

    int getStepDistance(int index);

    void resume();

    void setLanesVisible(boolean visible);

    void clearCache();

    void clearSegments();

    void clearLanes();

    boolean isMuted();

    long getRemainingTime();

    void setLocked(boolean locked);

    @Deprecated
    void setLegacyMode(boolean enabled);

    boolean isLegacyMode();

    boolean isNaviRunning();

    RouteModel getRouteModel();

    boolean isLocked();

    void reset();

    void setSpeedMode(int mode);

    void updateRoute(List<LatLng> points);

    void setFollowEnabled(boolean enabled);

    void resetTrace();

    void setDebugEnabled(boolean enabled);

    void resetProgress();

    interface ProgressCallback {
        void onProgress(float progress);
    }

    interface ResultCallback {
        void onResult(boolean success, NaviRoute route);
    }
}
