/*
 * Handles the face-agreement scene. A signFaceAgreement script posts three events in fixed order
 * and is reported consumed; any other script is left unconsumed. onFinish posts a no-argument
 * PushConfig only when the flag from the query was false.
 */
package com.ralterix.dfbasesdk.webview.handler;

import com.ralterix.dfbasesdk.event.PushConfig;
import com.ralterix.dfbasesdk.utils.EventUtils;
import com.ralterix.dfbasesdk.webview.BridgeMessage;
import com.ralterix.dfbasesdk.webview.SceneCompleteEvent;

import org.json.JSONObject;

/**
 * 人脸协议
 *
 */
public class FaceAgreementHandler implements BridgeHandler {

    private final boolean agreeFlag;

    FaceAgreementHandler(boolean agreeFlag) {
        this.agreeFlag = agreeFlag;
    }

    @Override
    public boolean handle(final String script, final JSONObject jsonObject) {
        switch (script) {
            case "signFaceAgreement":
                // optInt gives 0 when agree is absent or not numeric, so an empty object posts
                // agree 0 to both events.
                final int agree = jsonObject.optInt("agree");
                EventUtils.postEvent(
                        new BridgeMessage(script).put("agree", agree).build());
                EventUtils.postEvent(
                        new PushConfig(agree));
                EventUtils.postEvent(new SceneCompleteEvent());
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onFinish() {
        if (!agreeFlag) {
            EventUtils.postEvent(
                    new PushConfig());
        }
    }
}
