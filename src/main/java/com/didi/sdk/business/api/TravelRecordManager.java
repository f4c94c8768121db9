package com.didi.sdk.business.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Statuses of the driver's trips as last seen; dropped before a fresh status check. */
public final class TravelRecordManager {

    private static final TravelRecordManager INSTANCE = new TravelRecordManager();

    private final Map<String, Integer> records = new ConcurrentHashMap<>();

    public static TravelRecordManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        records.clear();
    }
}
