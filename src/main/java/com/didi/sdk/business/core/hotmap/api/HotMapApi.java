/*
 * Declares the hot map service: setup, three ways to show a map with a growing set of callbacks,
 * and a query for the map vendor. The nested interfaces report map load states, options visibility
 * and finish. HotMapManager gets its implementation through ServiceLoader.
 */
package com.didi.sdk.business.core.hotmap.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.common.map.MapVendor;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didichuxing.foundation.spi.annotation.ILegoInterface;

@ILegoInterface
public interface HotMapApi {
    void init(Context context);

    void showMap(FragmentActivity activity, MapServiceProvider.PushConfig pushConfig);

    /**
     * Adds map and options callbacks to showMap; showMapWithCallbacks also adds a finish callback.
     */
    void showMapWithOptions(FragmentActivity activity, MapServiceProvider.PushConfig pushConfig,
                       MapCallback mapCallback, OptionsCallback optionsCallback);

    void showMapWithCallbacks(FragmentActivity activity, MapServiceProvider.PushConfig pushConfig,
                         MapCallback mapCallback, OptionsCallback optionsCallback,
                         FinishCallback finishCallback);

    MapVendor getMapType();

    interface MapCallback {

        void onMapLoaded();

        /**
         * 地图加载失败
         */
        void onMapError();

        void onMapReady();

        /**
         * 地图已经关闭
         */
        void onMapClosed();
    }

    interface OptionsCallback {

        void onShow();

        void onHide();
    }

    interface FinishCallback {

        void onFinish();
    }
}
