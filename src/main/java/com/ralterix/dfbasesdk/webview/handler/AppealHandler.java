package com.ralterix.dfbasesdk.webview.handler;

import com.ralterix.dfbasesdk.utils.EventUtils;
import com.ralterix.dfbasesdk.webview.BridgeMessage;
import com.ralterix.dfbasesdk.webview.SceneCompleteEvent;

import org.json.JSONObject;

/**
 * 申诉场景：H5 调用结束脚本时回传其 code，页面未经脚本关闭时回传错误码
 */
public class AppealHandler implements BridgeHandler {

    private final String scriptFinishCallback;
    private final int errorFinishCode;
    private boolean finishedByScript;

    AppealHandler(String scriptFinishCallback, int errorFinishCode) {
        this.scriptFinishCallback = scriptFinishCallback;
        this.errorFinishCode = errorFinishCode;
    }

    @Override
    public boolean handle(final String script, final JSONObject paramsJson) {
        if (!script.equals(scriptFinishCallback)) {
            return false;
        }
        finishedByScript = true;
        EventUtils.postEvent(new BridgeMessage(script).put("code", paramsJson.optInt("code")).build());
        EventUtils.postEvent(new SceneCompleteEvent());
        return true;
    }

    @Override
    public void onFinish() {
        if (!finishedByScript) {
            EventUtils.postEvent(new BridgeMessage(scriptFinishCallback).put("code", errorFinishCode).build());
        }
    }
}
