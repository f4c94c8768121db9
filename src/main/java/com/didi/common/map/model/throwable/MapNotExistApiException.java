package com.didi.common.map.model.throwable;

/** 当前地图厂商没有该 API 时抛出。 */
public class MapNotExistApiException extends Exception {
    public MapNotExistApiException(String message) {
        super(message);
    }
}
