package com.didi.common.map.model.throwable;

/** Thrown when the current map vendor has no such API. */
public class MapNotExistApiException extends Exception {
    public MapNotExistApiException(String message) {
        super(message);
    }
}
