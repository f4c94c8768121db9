/*
 * Read-only view of an order being served: it joins the order info and options contracts it
 * extends and adds feature switches, stops, driver, payment, service type and city.
 * getGroupGrabMode and getDispatchMode re-declare methods of those parents to document them.
 */
package com.didi.sdk.business.api.serving.constants;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.ServiceInfo;

import java.util.List;

public interface ServingService extends IMServiceProvider.OrderInfo, ServiceInfo.Options {

    /**
     * Interface fields are implicitly static and final; ENABLED and ENABLED_FLAG share the value
     * 1, and DISABLED is 0.
     */
    public final static int ENABLED = 1;
    public final static int DISABLED = 0;
    public final static int ENABLED_FLAG = 1;
    /**
     * 群抢模式
     */
    @Override
    int getGroupGrabMode();
    /**
     * 发单模式
     */
    @Override
    int getDispatchMode();

    boolean isCarpoolEnabled();

    boolean isMultiStop();

    boolean isSpecialCar();

    boolean isReserveOrder();

    boolean isInvoiceEnabled();

    boolean isRatingEnabled();

    boolean isTipEnabled();

    boolean isRedPacketEnabled();

    boolean isWaitingEnabled();

    boolean isHighSpeed();

    boolean isSeatSelect();

    boolean isSupportChange();

    String getCarLevel();

    boolean isPassengerConfirmed();

    boolean isInsured();

    boolean isCallEnabled();

    boolean isVoiceEnabled();

    boolean isShareEnabled();

    boolean isSafeMode();

    boolean isAutoCancelEnabled();

    String getDriverName();

    /**
     * getStartPoi and getEndPoi below give the two ends separately.
     */
    List<MapServiceProvider.Poi> getPoiList();

    MapServiceProvider.Poi getStartPoi();

    MapServiceProvider.Poi getEndPoi();

    int getPayChannel();

    boolean isFaceVerify();

    int getServiceType();

    String getCityCode();
}
