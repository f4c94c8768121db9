/*
 * Declares the interfaces that connect trip logic to its collaborators: one asks for a route
 * between two points, one receives navigation progress events, and one is the trip panel view that
 * the logic shows, hides and sizes. Only interfaces live here, so any state or call order is left
 * to the implementations.
 */
package com.didi.nav.sdk.driver.order.trip;

import android.view.ViewGroup;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.nav.sdk.common.route.RouteHolder;
import com.didi.nav.sdk.common.route.RouteRequester;
import com.didi.nav.sdk.common.utils.EventUtils;
import com.didi.nav.sdk.core.NavController;
import com.didi.nav.sdk.driver.BaseView;
import com.didi.nav.sdk.driver.psglocation.PsgLocationContract;
import com.didi.navi.outer.json.DriverRouteParamReq;
import com.didi.navi.outer.navigation.RouteEvent;

import java.util.List;

public class TripContract {
    /**
     * Implementations decide how the route is fetched; DefaultRouteRequestCallback hands the
     * request to a RouteRequester.
     */
    public interface RouteRequestCallback {
        /**
         * 请求导航路线
         *
         * @param from     起点
         * @param to       终点
         * @param routeReq 更多路线参数（比如途经点等）
         * @param callback 请求回调
         */
        void onRouteRequest(
                NaviPoi from,
                NaviPoi to,
                List<DriverRouteParamReq.RouteParam> routeReq,
                RouteRequester.Callback callback);
    }

    /**
     * Receives navigation events such as arrival checks, arrival, finish, route changes and
     * shrinking distance.
     */
    public interface NavigationListener {

        void onTypeChanged(int type);

        /**
         * 到达检测回调（里程、进圈）
         *
         * @param second 路径剩余里程
         */
        void onArrivalCheck(int second);
        /**
         * 到达时刻回调
        */
        void onArrived();


        boolean isEnabled();


        void onFinish();

        /**
         * 路线换乘
         */
        void onRouteChanged(RouteEvent e);

        /**
         * 距离变小回调
         */
        void onDistanceChanged(int left);
    }

    /**
     * Combines the trip panel with the passenger location view by extending
     * PsgLocationContract.LocationView as well as BaseView.
     */
    public interface TripView<T> extends BaseView<T>, PsgLocationContract.LocationView {

        void setVisible(boolean isShow);

        /**
         * 设置路线
         */
        void setRouteName(String routeName);

        void show();

        void setDestination(String des);

        void hide();

        void setEntering(boolean entering);

        /**
         * Top, panel and bottom heights are plain int sizes that callers can read to lay out
         * around this view.
         */
        int getTopHeight();

        void setListener(EventUtils.Listener listener);

        int getPanelHeight();

        int getBottomHeight();

        void reset();

        /**
         * Overrides the inherited accessor so that implementations return a NavController.
         */
        @Override
        NavController getNavController();

        /**
         * Sets the shadow position and the bottom height together in one call.
         */
        void setPanelState(boolean isAboveShadow, int bottomHeight);

        ViewGroup getContentView();

        ViewGroup getBottomView();

        /**
         * The current and next routes are both RouteHolder.Route values, so callers can compare
         * the route being driven with the one that follows.
         */
        RouteHolder.Route getCurrentRoute();

        RouteHolder.Route getNextRoute();

        void refresh();
    }

}
