/*
 * Describes read-only accessors for one order's route, flags, payment and display data, passed to
 * BroadOrderService methods such as requestOrder and getOrderIdByIndex.
 */
package com.didi.sdk.business.core.broadorder.api.common;

import com.didi.sdk.business.api.MapServiceProvider;

import java.util.List;

/**
 * 订单相关信息
 */
public interface OrderInfo {


    boolean isPooled();


    boolean isDirect();


    MapServiceProvider.Poi getStartPoi();


    List<MapServiceProvider.Poi> getRoutePois();


    MapServiceProvider.Poi getEndPoi();


    int getPayType();


    String getRemark();


    String getStartAddress();


    boolean isUrgent();


    boolean isRoundTrip();


    int getSeatCount();


    boolean isAirport();


    String getOrderId();


    boolean isShared();


    String getDisplayName();


    int getOrderSource();


    int getCarType();


    boolean isPriority();


    int getOrderFlag();


    boolean isSpecial();


    boolean isCancelable();

    /**
     * As an interface field it is implicitly static, so every implementing class shares this
     * single value of 2.
     */
    public final static int ORDER_INFO_KEY = 2;

}
