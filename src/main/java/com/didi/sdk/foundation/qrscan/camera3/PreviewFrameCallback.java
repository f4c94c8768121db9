/*
 * Forwards one camera preview frame to a Handler. setHandler arms it with a target and message
 * code. The next onPreviewFrame posts the frame bytes there and disarms it. Frames that arrive
 * while it is unarmed are only logged.
 */
package com.didi.sdk.foundation.qrscan.camera3;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class PreviewFrameCallback implements Camera.PreviewCallback {

  private static final String TAG = "PreviewFrameCallback";

  // 获取处理器数量 只在首次加载类时初始化一次
  private static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();

  private Handler handler;
  private int messageWhat;

  private int reserved;

  private long lastTime;

  // 绑定Handler和message.what
  public void setHandler(Handler handler, int messageWhat) {
    this.handler = handler;
    this.messageWhat = messageWhat;
  }

  @Override
  public void onPreviewFrame(byte[] data, Camera camera) {
    Handler handler = this.handler;

    // 处理一个就销毁
    this.handler = null;
    if (handler != null) {
      // The frame bytes travel as the message's obj, and the target handles them on its own Looper
      // thread.
      Message message = handler.obtainMessage(messageWhat, data);
      message.sendToTarget();
    } else {
      Log.w(TAG, "Got preview callback, but no handler for it");
    }
  }
}
