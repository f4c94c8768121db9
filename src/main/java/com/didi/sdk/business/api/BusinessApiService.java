package com.didi.sdk.business.api;

import com.peltelin.driver.splash.api.AdTrackHelper;

import java.util.ArrayList;

/**
 * Business ads shown inside the order pages: reports an ad's impression to its tracking url.
 */
public final class BusinessApiService {

    /** Impression of an image/text ad. */
    public static final int TRACK_SHOW = 0;
    /** Impression of an H5 ad. */
    public static final int TRACK_SHOW_H5 = 1;

    private static final BusinessApiService INSTANCE = new BusinessApiService();

    public static BusinessApiService getInstance() {
        return INSTANCE;
    }

    private BusinessApiService() {
    }

    /** Reports that the ad behind {@code url} was shown. */
    public void show(String url, int trackType) {
        ApiLogger.getInstance().info("BusinessApiService", "ad show type=" + trackType + " " + url);
        ArrayList<String> tracks = new ArrayList<>();
        tracks.add(url);
        AdTrackHelper.INSTANCE.doSendReq(tracks);
    }

    /** The server's ad type (1: H5) as a tracking type. */
    public int convert(int adType) {
        return adType == 1 ? TRACK_SHOW_H5 : TRACK_SHOW;
    }
}
