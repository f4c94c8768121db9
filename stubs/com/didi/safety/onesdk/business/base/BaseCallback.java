// Stand-in for the OneSDK face/audio detection SDK (com.didi.safety.onesdk): receives how a detection ended.
package com.didi.safety.onesdk.business.base;

import com.didi.safety.onesdk.ResultCode;

public interface BaseCallback {
    void onResult(ResultCode code, Object data);
}
