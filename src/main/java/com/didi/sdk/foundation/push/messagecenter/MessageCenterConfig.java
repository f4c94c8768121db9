/*
 * Adapts the push module's shared PushParams to the message center's dependency service. Each
 * override reads one value from PushParams: product id, compression flag, city, channel and app
 * type. Two of them are changed on the way out.
 */
package com.didi.sdk.foundation.push.messagecenter;

import com.didi.sdk.foundation.push.PushParams;
import com.didi.sdk.messagecenter.MsgCenterDepService;

import java.util.Objects;

public class MessageCenterConfig extends MsgCenterDepService {

    @Override
    public String getProductId() {
        return PushParams.getProductId();
    }

    @Override
    public boolean isCompress() {
        return PushParams.isCompress();
    }

    /**
     * A city id of "0" is reported as empty.
     */
    @Override
    public String getCityId() {
        // Objects.equals tolerates null, so a null city id is passed through unchanged, as is
        // every value other than "0".
        return Objects.equals(PushParams.getCityId(), "0") ? "" : PushParams.getCityId();
    }

    @Override
    public String getChannel() {
        return PushParams.getChannel();
    }

    @Override
    public String getAppType() {
        // String.valueOf turns the app type into its text form, e.g. 3 becomes "3".
        return String.valueOf(PushParams.getAppType());
    }
}
