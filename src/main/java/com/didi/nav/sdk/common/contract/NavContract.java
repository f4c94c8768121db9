/*
 * Declares the contract between a navigation view and the listener that drives it; apart from
 * constants and a few default methods, it holds no behaviour of its own. NavViewListener receives
 * lifecycle calls, route, traffic, road-condition and wake-up operations, and the registration of
 * the small callback interfaces nested inside it. NavView extends BaseView with NavViewListener as
 * its type argument and adds operations for its status panel. The two sides are linked in both
 * directions: attachWithDelegate hands a NavView to the listener, getDelegate returns one, and the
 * TickCallback declared in NavView can be registered from both sides.
 */
package com.didi.nav.sdk.common.contract;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.core.element.ClickBlockBubbleParam;
import com.didi.map.core.element.MapElement;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapDelegate;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.RouteLine;
import com.didi.map.sdk.assistant.AssistantListener;
import com.didi.map.sdk.assistant.ui.WakeScene;
import com.didi.nav.sdk.common.BaseView;
import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.common.assistant.AssistantParams;
import com.didi.nav.sdk.common.model.NavStateInfo;
import com.didi.nav.sdk.common.model.NavigationResult;
import com.didi.nav.sdk.common.model.PanelInfo;
import com.didi.nav.sdk.common.model.StatusCallback;
import com.didi.nav.sdk.common.model.StatusHandler;
import com.didi.nav.sdk.common.model.StatusObserver;
import com.didi.nav.sdk.common.widget.roadcondition.RoadConditionWidget;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavHighwayFacility;
import com.didi.navi.core.model.NavLostVoicesInfo;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.outer.json.DriverRouteParamReq;
import com.didi.navi.outer.navigation.DynamicRouteListener;
import com.didi.navi.outer.navigation.ExploreCameraInfo;
import com.didi.navi.outer.navigation.NaviMissionListener;
import com.didi.navi.outer.navigation.NavigationEvent;
import com.didi.navi.outer.navigation.NavigationNodeDescriptor;
import com.didi.navi.outer.navigation.NavigationNotice;
import com.didi.navi.outer.navigation.NavigationTip;
import com.didi.navi.outer.navigation.TrafficCauseInfo;
import com.didi.navi.outer.navigation.callback.NavListener;
import com.didi.navi.outer.navigation.callback.NavigationState;
import com.didi.navi.outer.navigation.callback.PoiListener;
import com.didi.navi.outer.navigation.callback.RouteEventListener;
import com.didi.navi.outer.traffic.TrafficEvent;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract between the navigation view ({@link NavView}) and its presenter ({@link NavViewListener}).
 */
public interface NavContract {
    /**
     * Route-type codes are 1 to 3, and VIEW_MODE_WALK continues the sequence at 4, so all four
     * values stay distinct when stored in one int. As interface fields they are implicitly public
     * static final compile-time constants, so callers inline them; changing a value requires
     * recompiling those callers.
     */
    int ROUTE_TYPE_DRIVING = 1;
    int ROUTE_TYPE_WALK = 2;
    int ROUTE_TYPE_BUS = 3;
    int VIEW_MODE_WALK = 4;

    /**
     * Each nested interface below is a callback type that an implementation receives through its
     * own setter further down, such as setLaneListener or setCameraListener, so adding a method to
     * one forces every implementer of that callback to change.
     */
    interface NavViewListener {
        /**
         * STYLE_* and STATE_* reuse the values 1 to 3, with STYLE_FOUR adding 4, so a raw int
         * cannot tell a style from a state. Pass the named constant of the right family.
         */
        int STYLE_THREE = 3;
        int STYLE_ONE = 1;
        int STYLE_TWO = 2;
        int STATE_TWO = 2;
        int STATE_THREE = 3;
        int STYLE_FOUR = 4;
        int STATE_ONE = 1;
        /**
         * DEFAULT_CODE is a String rather than an int code, so compare it with equals, not ==.
         */
        String DEFAULT_CODE = "999";

        /**
         * Declares one start, one stop and one reset notification plus five boolean queries. None
         * of them has a default, so every implementer must supply all eight.
         */
        interface CameraListener {
            void onCameraStart();

            boolean isCameraEnabled();

            boolean isCameraVisible();

            void onCameraStop();

            boolean isCameraAlive();

            boolean isCameraReady();

            void onCameraReset();

            boolean isCameraActive();
        }

        /**
         * Has a single abstract method, so a lambda can implement it. It is registered through
         * setLostVoicesListener, not through a setter named after it.
         */
        interface RouteLineProvider {
            List<RouteLine> getLostRoutes();
        }

        /**
         * The four onLaneChanged overloads are told apart only by argument type. A bare
         * onLaneChanged(null) matches both the NavLostVoicesInfo and the NavigationNotice overload
         * and will not compile without a cast.
         */
        interface LaneListener {
            void onLaneChanged();

            void onLaneChanged(NavLostVoicesInfo navLostVoicesInfo);

            void onLaneChanged(NavigationNotice notice);

            void onLaneChanged(String first, String second);
        }

        interface PassListener {
            boolean isPassEnabled();

            boolean isPassVisible();

            boolean isPassAlive();

            void onPassChanged();
        }

        /**
         * Registered through setTrafficDialogListener. The boolean overload of onTrafficEvent
         * carries no MapElement, so it cannot identify which element changed.
         */
        interface TrafficEventListener {
            void onTrafficEvent(MapElement element);

            void onTrafficEvent(MapElement element, boolean clicked);

            void onTrafficEvent(boolean visible);

            void onNotifyTrafficDialogEvent(ClickBlockBubbleParam param);
        }

        /**
         * Registered through setTrafficListener. The one-argument overload carries only the
         * message, without a NavigationEvent.
         */
        interface TrafficCauseListener {
            void onTrafficCause(NavigationEvent event, String message);

            void onTrafficCause(String message);
        }

        interface SizeListener {
            void onSize(int width, int height);
        }

        interface RouteEventCallback {
            void onRouteEvent(NavigationEvent event);
        }

        /**
         * ArriveCallback and ArrivedListener (below) are separate types with separate setters,
         * setArriveListener and setArrivedListener. Their two-argument methods also take different
         * parameters: a String id with the info here, and the info with a boolean there.
         */
        interface ArriveCallback {
            void onArrive();

            void onArrive(String passId, NavArrivedEventBackInfo info);

            void onArriveDone();
        }

        interface AssistantCallback {
            void onAssistant(boolean active);
        }

        interface TextCallback {
            void onCallback(String text);
        }

        interface ActionCallback {
            void onAction();
        }

        interface NavigationCallback {
            void onNavigation(NavigationResult result);

            void onNavigation(String info);
        }

        interface FlagListener {
            void onFlag(boolean enable);
        }

        interface ArrivedListener {
            void onArrived();

            void onArrived(NavArrivedEventBackInfo info, boolean enable);

            void onArrivedDone();
        }

        /**
         * Single-method provider registered through setRouteCallback, so a lambda returning the
         * current index can implement it.
         */
        interface RouteIndexProvider {
            int getRouteIndex();
        }

        /**
         * Visibility and lifecycle notifications; onDestroy and release are declared separately,
         * so an implementer decides what each one frees.
         */
        void onShow();

        void onHide();

        void onEnter();

        void onExit();

        boolean isVisible();

        void onDestroy();

        String getName();

        NavigationState getNavigationState();

        String getTitle();

        void setTitleVisible(boolean b);

        boolean isTitleVisible();

        void setDepth(int index);

        void setDepthEnabled(boolean flag);

        boolean isDepthEnabled();

        float getScale();

        void setScaleEnabled(boolean flag);

        void resetState();

        void setState(int state);

        void setStateEnabled(boolean flag);

        String getSubtitle();

        void setSelected(boolean b);

        boolean isSelected();

        void clearItems();

        void removeItem(int index);

        void removeItemByKey(String key);

        void setRemovable(boolean b);

        void refreshLayout();

        void setLayoutMode(int mode);

        void setLayoutText(String layoutId);

        void setLayoutEnabled(boolean flag);

        List<Long> getIds();

        boolean isReady();

        void startAnimation();

        /**
         * The default does nothing, so an implementer that overrides only startAnimation()
         * silently ignores calls made through this overload.
         */
        default void startAnimation(boolean reset) {
        }

        void setClickable(boolean b);

        boolean isClickable();

        void setEnabledFlag(boolean flag);

        boolean isEnabledFlag();

        String getHint();

        void setHighlighted(boolean flag);

        boolean isHighlighted();

        /**
         * Returns 3, which equals ROUTE_TYPE_BUS, unless overridden. The default reads no state,
         * so an implementer that stores the value in setRouteType must also override this method
         * for that value to come back.
         */
        default int getRouteType() {
            return 3;
        }

        void updateRoute(double distance, PointF start, PointF end, double radians);

        void setRouteType(int type);

        /**
         * All four parameters are int, so swapping updateType and routeType still compiles; keep
         * the declared order.
         */
        void setBounds(int updateType, int routeType, int offset, int pointIndex);

        void addRouteListener(int index, RouteEventListener routeListener);

        void setRouteId(long key);

        void setRouteIdEnabled(long key, boolean flag);

        void setClickListener(View.OnClickListener listener);

        void attachTo(ViewGroup view);

        /**
         * Gives the listener the NavView it works with; getDelegate below is the matching accessor
         * on the listener side.
         */
        void attachWithDelegate(ViewGroup container, NavView navView);

        void setPoi(NaviPoi info);

        void setPoiWithListener(NaviPoi info, PoiListener poiListener);

        void setPoiLabel(NaviPoi info, String subtitle);

        /**
         * The default is a no-op, so markers are ignored unless an implementer overrides it.
         */
        default void setMarker(MapElement marker) {
        }

        void setMap(MapDelegate map);

        void setLocation(LatLng latLng);

        void setViewMode(NavigationAdapter.ViewMode viewMode);

        void setViewModeEnabled(NavigationAdapter.ViewMode viewMode, boolean b);

        void setLaneListener(LaneListener laneCallback);

        void setEventListener(RouteEventCallback routeCallback);

        void setArrivedListener(ArrivedListener arriveCallback);

        void setActionListener(ActionCallback navActionCallback);

        void setNavigationListener(NavigationCallback navComCallback);

        void setDelegateListener(FlagListener flagListener);

        void setTrafficListener(TrafficCauseListener trafficCauseListener);

        void setPassListener(PassListener passListener);

        void setSizeListener(SizeListener sizeListener);

        void setTrafficDialogListener(TrafficEventListener trafficDialogListener);

        void setCameraListener(CameraListener cameraListener);

        void setLostVoicesListener(RouteLineProvider routeLineProvider);

        void setArriveListener(ArriveCallback callback);

        void setRouteCallback(RouteIndexProvider routeIndexProvider);

        void setAssistantListener(AssistantCallback assistantCallback);

        void setNavCallback(TextCallback textCallback);

        /**
         * Despite its name, this setter takes NavView.TickCallback. The same callback type can
         * also be registered on the view through NavView.setStatusListener(TickCallback).
         */
        void setNavViewListener(NavView.TickCallback tickCallback);

        void setDynamicRouteListener(DynamicRouteListener listener);

        void setMissionListener(NaviMissionListener listener);

        void setNavListener(NavListener listener);

        /**
         * This overload takes an event and a message directly, unlike the setNavCallback above
         * that registers a TextCallback.
         */
        void setNavCallback(NavigationEvent event, String message);

        void setLocationInfo(DIDILocation location);

        void setName(String name);

        void setRouteParams(List<DriverRouteParamReq.RouteParam> params);

        /**
         * The padding order is left, right, top, bottom, not Android's usual left, top, right,
         * bottom, so a call like setRouteLines(lines, 10, 20, 30, 40) means left 10, right 20, top
         * 30, bottom 40.
         */
        void setRouteLines(List<RouteLine> routeLines, int left, int right, int top, int bottom);

        void setViewBounds(List<DidiMap.ViewBounds> bounds, int left, int right, int top, int bottom, int mode);

        void setRouteLinePoints(List<RouteLine> routeLines, List<LatLng> points, int mode);

        /**
         * Combines setRouteLinePoints and setViewBounds in one call, keeping the same mode
         * argument and the same left, right, top, bottom padding order.
         */
        void setRouteLinePointsWithBounds(List<RouteLine> routeLines, List<LatLng> points, int mode, List<DidiMap.ViewBounds> bounds, int left, int right, int top, int bottom);

        void setNavigating(boolean flag);

        void setNavigatingState(boolean flag, int state, String message);

        void setNavigatingReason(boolean flag, String reason);

        /**
         * Six unnamed booleans are matched purely by position, so any reordering still compiles.
         */
        void setFeatureSwitches(boolean first, boolean second, boolean third, boolean fourth, boolean fifth, boolean sixth);

        boolean handleNavCallback(NavigationEvent event);

        /**
         * Shares the assistant parameters of NavView.setStatusWake (text, play-queue flag,
         * listener, scene, skip-countdown flag) but has no icon flag or AssistantParams, and
         * returns a boolean result.
         */
        boolean wakeAssistant(String text, boolean playQueue, AssistantListener assistantListener, WakeScene scene, boolean skipCountDown);

        boolean isRouteReady();

        void resetRoute();

        void resetRoute(int index);

        void resetRoute(boolean flag);

        boolean resetRouteIfNeeded(String msgId);

        String getCurrentText();

        int getRouteCount(int index);

        void refreshRoute();

        void refreshRoute(boolean b);

        int getIndex();

        NavView getDelegate();

        /**
         * The setDelegate overloads are chosen at compile time by argument type. For example,
         * setDelegate(5) binds to the int version, setDelegate(5L) to the long version, and
         * setDelegate(5L, true) to the long-and-boolean version.
         */
        void setDelegate(int index);

        void setDelegate(int min, int max, int range, int step);

        void setDelegate(long value);

        void setDelegate(long value, boolean flag);

        /**
         * Several setDelegate overloads take a single reference type, so a bare setDelegate(null)
         * is ambiguous and needs a cast.
         */
        void setDelegate(View.OnClickListener listener);

        void setDelegate(LatLng latLng);

        void setDelegate(NavigationAdapter.ViewMode viewMode);

        void setDelegate(String message);

        void setDelegate(List<NavigationNodeDescriptor> nodes);

        /**
         * Five trailing ints are positional; only the declared order separates min, max, pos,
         * flags and mode.
         */
        void setDelegate(List<DidiMap.ViewBounds> bounds, int min, int max, int pos, int flags, int mode);

        void setDelegate(boolean flag);

        void setDelegate(boolean enabled, String msgId);

        void clearDelegate();

        void clearDelegate(int index);

        void clearDelegate(String key);

        void clearDelegate(boolean flag);

        void setDelegateVisible(boolean flag);

        boolean isDelegateVisible();

        NavStateInfo getStateInfo(String key);

        void updateState();

        void updateState(int state);

        void updateState(boolean flag);

        String getDelegateText();

        /**
         * The default is a no-op, while getDelegateText above is abstract.
         */
        default void setDelegateText(boolean flag) {
        }

        void setDelegateFlag(boolean flag);

        boolean isDelegateFlag();

        String getDelegateTag();

        void resetDelegate();

        int getDelegateIndex();

        /**
         * Traffic points and events are looked up by long keys, unlike the int-indexed hide, pause
         * and stop overloads.
         */
        List<TrafficEventRoutePoint> getTrafficPoints(long key);

        void hideTraffic();

        void hideTraffic(int index);

        /**
         * hideTraffic(5) binds to hideTraffic(int); only with a second boolean argument does an
         * int widen to the long key here.
         */
        void hideTraffic(long key, boolean append);

        void hideTraffic(String msgId);

        void hideTraffic(boolean flag);

        TrafficEvent getTrafficEvent(long id);

        void showTraffic();

        void showTraffic(String msgIds);

        void showTraffic(boolean visible);

        /**
         * Of the showTraffic overloads, only this int version returns a result.
         */
        boolean showTraffic(int flags);

        String getTrafficText();

        void clearTraffic();

        void clearTraffic(String msgId);

        void clearTraffic(boolean flag);

        boolean clearTrafficIfNeeded(int index);

        void pauseTraffic();

        void pauseTraffic(int index);

        void pauseTraffic(boolean flag);

        NavigationAdapter.ViewMode getViewMode();

        void setViewModeFlag(boolean flag);

        void setViewModeVisible(boolean flag);

        boolean isViewModeVisible();

        int getTrafficIndex(int index);

        void resetTraffic();

        void resetTraffic(boolean flag);

        void stopTraffic();

        void stopTraffic(int index);

        void stopTraffic(boolean flag);

        boolean stopTrafficIfNeeded(String msgId);

        void stopRoute();

        void stopRoute(int index);

        void stopRoute(boolean flag);

        void setRouteVisible(boolean flag);

        boolean isRouteVisible();

        LatLng getLocation();

        void setLocationFlag(boolean flag);

        RoadConditionController getRoadCondition();

        void setRoadConditionFlag(boolean flag);

        void setRoadConditionEnabled(boolean flag);

        boolean isRoadConditionEnabled();

        /**
         * The no-argument form returns nothing, while the boolean overload below returns a
         * boolean.
         */
        void setRoadConditionVisible();

        boolean setRoadConditionVisible(boolean flag);

        void wakeUp();

        void wakeUpNow();

        void setWakeUpText(String msgId);

        void setWakeUpEnabled(boolean flag);

        boolean isWakeUp(int index);

        void dismissWakeUp();

        void dismissWakeUp(int index);

        void dismissWakeUp(boolean flag);

        String getZoneName();

        void setZoneVisible(boolean flag);

        boolean isActive();

        int getStatus();

        boolean isPaused();

        boolean isFinished();

        /**
         * Returns -1 unless overridden, so callers must treat -1 as a scene id that an implementer
         * never set.
         */
        default int getSceneId() {
            return -1;
        }

        TrafficCauseInfo getTrafficCauseInfo();

        void release();

        int getPriority();
    }

    /**
     * Because it extends BaseView<NavViewListener>, its listener type is fixed to NavViewListener.
     */
    interface NavView extends BaseView<NavViewListener> {
        int STATUS_ONE = 1;
        int STATUS_TWO = 2;
        int STATUS_THREE = 3;
        /**
         * The SCENE_* and MODE_* constants alias STATUS_*, so SCENE_TWO, MODE_TWO and STATUS_TWO
         * are all 2 and interchangeable as ints.
         */
        int SCENE_TWO = STATUS_TWO;
        int MODE_TWO = STATUS_TWO;
        int MODE_THREE = STATUS_THREE;
        int SCENE_ONE = STATUS_ONE;
        int MODE_ONE = STATUS_ONE;

        interface TickCallback {
            void onTick();

            void onTick(int value);

            void onTickIndex(int index);
        }

        int getMode();

        void resetMode();

        void setStyle();

        void setStyle(boolean selected);

        boolean isStyle();

        /**
         * Defaults to 0 here, whereas NavViewListener.getPriority is abstract and must be
         * implemented on the listener side.
         */
        default int getPriority() {
            return 0;
        }

        void setPriority();

        void onPriority();

        void onPriority(boolean enabled);

        void setDistance();

        void setDistance(boolean numeric);

        void setDuration();

        void clearDuration();

        void updateDuration();

        void updateDistance();

        void updateStyle();

        String getStatusText();

        void setStatusText(int state);

        /**
         * The float and int overloads differ only in the zoom argument: setStatusText(1, 2, 3)
         * binds to the int version and setStatusText(1, 2, 3f) to the float version.
         */
        void setStatusText(int state, int layout, float zoom);

        void setStatusText(int state, int layout, int zoom);

        /**
         * Default no-op; only implementers that override it react to a NavigationTip.
         */
        default void setStatusText(int state, NavigationTip tip, String suffix) {
        }

        void setStatusIcon(Bitmap bitmap, Bitmap bitmap2);

        /**
         * This default does nothing, whereas the two-Bitmap overload above is abstract.
         */
        default void setStatusIcon(Bitmap bitmap, String unavailableIcon, String availableIcon) {
        }

        void setStatusView(View view);

        /**
         * Eleven positional parameters; an int passed for either long, duration or start, widens
         * silently, so argument order must be kept by hand.
         */
        void setStatusView(ViewGroup container, long duration, String subtitle, int state, int index, boolean animation, int type, boolean force, boolean align, long start, DynamicRouteListener.TextParam options);

        void setStatusView(ViewGroup container, PanelInfo.Params params, boolean animate, int state, String completeText, String icon, String tintedIcon, long displayDuration, int modes);

        void setStatusView(ViewGroup container, boolean visible, long size, String gravity, String styleId, int duration, String typeface, long displayOnly);

        void setStatusListener(StatusCallback callback);

        void setStatusListener(StatusHandler handler);

        void setStatusListener(StatusObserver observer);

        void setStatusListener(TickCallback tickCallback);

        void setStatusListener(TrafficCauseInfo causeInfo);

        void setStatusListener(String layout);

        void setStatusListener(String layout, int state);

        void setStatusListener(String text, String suffix);

        void setStatusListener(String id, boolean speak);

        void setStatusFacilities(ArrayList<NavHighwayFacility> facilities);

        void setStatusFlag(boolean click);

        void setStatusFlag(boolean click, int state);

        /**
         * setStatusFlag(true, 1, "x") binds here, and setStatusFlag(true, 1, false) binds to the
         * overload below.
         */
        void setStatusFlag(boolean click, int state, String value);

        void setStatusFlag(boolean click, int state, boolean show);

        void setStatusSpeed(boolean z, NavSpeedInfo navSpeedInfo);

        /**
         * Default no-op; the NavSpeedInfo overload above is the abstract one.
         */
        default void setStatusSpeed(boolean z, NavigationTip tip) {
        }

        /**
         * Carries the assistant arguments that NavViewListener.wakeAssistant takes, plus an icon
         * flag and AssistantParams.
         */
        void setStatusWake(boolean isShowWakeIcon, String secondLine, AssistantParams param, boolean isNeedPlayQueueWakeUp, AssistantListener assistantListener, WakeScene scene, boolean isSkipCountDownMode);

        /**
         * The third argument picks the overload: a String goes here, a boolean to the next one.
         */
        void setStatusText(boolean speak, String state, String timeout);

        void setStatusText(boolean speak, String state, boolean repeat);

        void setStatusFlags(boolean display, boolean style);

        void setStatusFlags(boolean display, boolean style, boolean arrow);

        boolean onKeyEvent(int keyCode, KeyEvent event);

        boolean isStatusReady();

        View getStatusView();

        void setStatusVisible(boolean visible);

        void hideStatus();

        void hideStatus(boolean immediately);

        void clearStatus();

        View getStatusContainer(View container);

        String getStatusName();

        void setStatusName(int key);

        void setStatusName(String key);

        void updateStatusFacilities(ArrayList<NavHighwayFacility> facilities);

        void setSecondaryFlag(boolean flag);

        void setSecondaryFlag(boolean flag, int index);

        void setSecondaryFlag(boolean flag, int index, boolean show);

        void setSecondaryFlag(boolean flag, boolean other);

        void showStatus();

        void showStatus(boolean flag);

        void resetStatus();

        void resetStatusText();

        void setStatusTextVisible(boolean visible);

        void resetStatusFlag();

        void resetStatusIcon();

        void resetStatusName();

        String getStatusSubtext();

        void setStatusLevel(int level);

        /**
         * Default no-op, while getStatusSubtext is abstract.
         */
        default void setStatusSubtext(String subtext) {
        }

        void setSubtextVisible(boolean visible);

        void updateStatusName(String name);

        void updateStatus(boolean flag);

        boolean isStatusShowing();

        void updateStatusText();

        void onStatusChanged();

        void onStatusChanged(boolean animate);

        RoadConditionWidget getStatusWidget();

        void setStatusWidget(boolean visible);

        int getStatusCount();

        void resetStatusView();

        void refreshStatus();

        void setStatusOverlay();

        void setStatusOverlay(boolean enable);

        void setStatusEnabled();

        void setStatusEnabled(boolean enabled);

        void setStatusBackground();

        void setStatusFocus();

        void setStatusHighlight();

        int getStatusFocus();

        void onStatusFocus();

        void setStatusHighlight(boolean highlight);

        boolean isStatusHighlighted();

        void setStatusPadding();

        void setStatusPadding(boolean horizontal);

        void setStatusMargin();

        /**
         * Receives a whole list of explore-camera entries in one call rather than one entry per
         * call.
         */
        void onExploreCameraEvent(List<ExploreCameraInfo> events);
    }
}
