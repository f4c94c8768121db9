// Stand-in for the DiDi message-center SDK's dependency service: the app supplies the params the SDK sends with its requests.
package com.didi.sdk.messagecenter;

public abstract class MsgCenterDepService {

    public abstract String getProductId();

    public abstract boolean isCompress();

    public abstract String getCityId();

    public abstract String getChannel();

    public abstract String getAppType();
}
