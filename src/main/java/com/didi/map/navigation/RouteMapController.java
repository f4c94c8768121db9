/*
 * Contract for a navigation component that shows routes on a DidiMap. It attaches to a map or
 * MapView and draws routes from RouteData or from point lists, optionally with per-segment styles.
 * It also moves the camera and manages labels, markers, layers and listeners. Lifecycle calls such
 * as pause, resume, hide and recycle are part of the same contract. Only method signatures are
 * declared here, so the behaviour comes from the implementing class.
 */
package com.didi.map.navigation;

import com.didi.map.core.point.DoublePoint;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapElement;
import com.didi.map.outer.model.RouteModel;
import com.didi.map.outer.model.RouteSegmentStyle;
import com.didi.navi.outer.NaviComponent;
import com.didi.navi.outer.NaviObserver;
import com.didi.navi.outer.json.JsonRouteInfo;
import com.didi.navi.outer.navigation.NaviCallback;
import com.didi.navi.outer.navigation.NaviEventListener;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.RouteOptions;

import java.util.List;

public interface RouteMapController extends NaviComponent {
    int getZoomLevel();

    boolean isFollowing();

    void pauseMap();

    List<DoublePoint> getRoutePoints();

    void setDebug(boolean enabled);

    LatLng getCenter();

    RouteModel getOverlayModel();

    /**
     * Turns a RouteData description into a NaviRoute, the same type that setRoutes and
     * setRouteVisible take.
     */
    NaviRoute addNavLine(RouteData routeData);

    void refresh();

    void setRouteIndex(int index);

    /**
     * Offsets are given as horizontal then vertical, whereas setInsets takes four edges in top,
     * right, bottom, left order.
     */
    void setCenterOffset(int horizontal, int vertical);

    void setInsets(int top, int right, int bottom, int left);

    void setMapCallback(DidiMap.MapCallback callback);

    /**
     * Takes the map together with a starting centre and zoom, unlike bindMap and bindMapOverlay,
     * which take only an enable flag.
     */
    void attachMap(DidiMap didiMap, LatLng origin, float zoom);

    void bindMap(DidiMap didiMap, boolean enabled);

    void attachMapView(MapView mapView);

    /**
     * Deprecated. animateCamera takes the same target and zoom, plus a duration.
     */
    @Deprecated
    void moveCameraTo(LatLng target, float zoom);

    void animateCamera(LatLng target, float zoom, int duration);

    void zoomTo(LatLng target, int padding, int mapWidth, float zoom);

    void addMapElement(MapElement element);

    void setNaviObserver(NaviObserver observer);

    void applyJsonLayer(JsonRouteInfo config);

    void setNaviEventListener(NaviEventListener listener);

    void setNaviCallback(NaviCallback callback);

    void setRouteOptions(RouteOptions options);

    /**
     * The current route is passed separately from the full list of routes.
     */
    void setRoutes(NaviRoute currentRoute, List<NaviRoute> routes);

    void setRouteVisible(NaviRoute route, boolean visible);

    void setLabel(String text);

    void setLabelStyle(String text, int position);

    void drawRoute(List<LatLng> pathPoints);

    void drawRouteWithColors(List<LatLng> path, List<RouteSegmentStyle> colors);

    void setFollowMode(boolean enabled);

    void loadMapData(byte[] data);

    boolean isPointVisible(LatLng pointToCheck);

    void setTrafficVisible(boolean enabled);

    boolean isRouteShowing();

    void updateLayout();

    /**
     * Takes per-segment styles alongside the path, whereas measureRouteDistance takes the path
     * points alone.
     */
    float calcDistance(List<LatLng> path, List<RouteSegmentStyle> legInfo);

    void resetView();

    void setMinZoom(int minZoom);

    void bindMapOverlay(DidiMap didiMap, boolean enabled);

    /**
     * Counterpart of attachMapView, taking the same MapView type.
     */
    void detachMapView(MapView mapView);

    void removeMapElement(MapElement element);

    void removePoints(List<LatLng> pointsToRemove);

    void setRouteNameVisible(boolean enabled);

    boolean hasLayer(String layerName);

    void clear();

    long getLastUpdateTime();

    void setAutoUpdate(boolean enabled);

    boolean isReady();

    float measureRouteDistance(List<LatLng> pathPoints);

    void clearLabels();

    void setZoomLevel(int index);

    void removeLabel(String text);

    void setTouchEnabled(boolean enabled);

    void clearMarkers();

    void setLayerNames(List<String> layerNames);

    void setRotateEnabled(boolean enabled);

    void recycle();

    void setInteractive(boolean enabled);

    void hideRoute();

    boolean isRotateEnabled();

    void show();

    void clearRoutes();

    void setRouteDragEnabled(boolean enabled);

    boolean isRecycled();

    void hideMap();

    void setMapVisible(boolean visible);

    void resumeMap();
}
