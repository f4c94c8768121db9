package com.didi.sdk.business.api;

import com.peltelin.driver.splash.api.AdTrackHelper;

import java.util.ArrayList;

/**
 * 订单页内展示的业务广告：向其追踪 url 上报广告曝光。
 */
public final class BusinessApiService {

    /** 图文广告曝光。 */
    public static final int TRACK_SHOW = 0;
    /** H5 广告曝光。 */
    public static final int TRACK_SHOW_H5 = 1;

    private static final BusinessApiService INSTANCE = new BusinessApiService();

    public static BusinessApiService getInstance() {
        return INSTANCE;
    }

    private BusinessApiService() {
    }

    /** 上报 {@code url} 对应的广告已展示。 */
    public void show(String url, int trackType) {
        ApiLogger.getInstance().info("BusinessApiService", "ad show type=" + trackType + " " + url);
        ArrayList<String> tracks = new ArrayList<>();
        tracks.add(url);
        AdTrackHelper.INSTANCE.doSendReq(tracks);
    }

    /** 将服务端广告类型（1：H5）转为追踪类型。 */
    public int convert(int adType) {
        return adType == 1 ? TRACK_SHOW_H5 : TRACK_SHOW;
    }
}
