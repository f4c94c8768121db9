// Stands in for the Apollo SDK's toggle-request hook (com.didichuxing.apollo.sdk.net): the app adds its params to each toggle request.
package com.didichuxing.apollo.sdk.net;

public abstract class RequestHandler {

    public abstract void handleRequestParams(RequestParams requestParams);
}
