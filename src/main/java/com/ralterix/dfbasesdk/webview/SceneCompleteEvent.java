package com.ralterix.dfbasesdk.webview;

/**
 * H5 场景结束
 */
public class SceneCompleteEvent {
}
