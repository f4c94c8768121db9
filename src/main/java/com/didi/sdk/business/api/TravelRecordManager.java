package com.didi.sdk.business.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** 司机行程最近一次查到的状态；重新查询状态前清空。 */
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
