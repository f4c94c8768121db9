/*
 * Two static hooks that take a MapNotExistApiException; both bodies are empty, so each call simply
 * returns.
 */
package com.didi.common.map.api;

import com.didi.common.map.model.throwable.MapNotExistApiException;

public class ApiExceptionHelper {

    public static void rethrowApiException(MapNotExistApiException e) throws MapNotExistApiException {
    }

    public static void ignoreApiException(MapNotExistApiException e) {
    }
}
