/*
 * Picks the handler for a scene name: appeal, face agreement, or a no-op handler for any other or
 * null scene.
 */
package com.ralterix.dfbasesdk.webview.handler;

/**
 * 场景加载设置
 *
 */
public class BridgeHandlerFactory {
    public static BridgeHandler create(final String script,
                                       final String scriptFinishCallback,
                                       final int errorFinishCode,
                                       final String query) {
        BridgeHandler handler;
        if ("scene_appeal".equals(script)) {
            handler = new AppealHandler(scriptFinishCallback, errorFinishCode);
        } else if ("scene_sign_face_agreement".equals(script)) {
            // query is read only on this branch and must be non-null here; any substring match
            // sets the flag.
            final boolean agreeFlag = query.contains("va=1");
            handler = new FaceAgreementHandler(agreeFlag);
        } else {
            handler = new NoOpHandler();
        }
        return handler;
    }
}
