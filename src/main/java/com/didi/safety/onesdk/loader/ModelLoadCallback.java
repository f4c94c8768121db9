/*
 * Logs the outcome of a model load started by a ModelLoadTask, passes it to the task's loader,
 * then reports the model as loaded or sends a status.
 */
package com.didi.safety.onesdk.loader;

import com.didi.safety.onesdk.log.Logger;
import com.didi.safety.onesdk.OneSdkStatus;

class ModelLoadCallback implements
        com.didichuxing.alphaonesdk.AlphaOneSdk.ModelLoadListener {
    final ModelLoadTask task;

    ModelLoadCallback(ModelLoadTask task) {
        this.task = task;
    }

    @Override
    public void onResult(final int code, final String msg) {
        Logger.log("OneSDK",
                "模型加载 code : " + code + "  msg : " + msg);
        // 100000 表示模型加载成功
        task.loader.onLoadResult(code == 100000, task.modelType, code, msg);
        if (code == 100000) {
            // Success alone is not enough: onLoaded needs ModelLoader.modelInstance set and
            // ModelConfig enabled, otherwise MODEL_NOT_READY is sent.
            if (ModelLoader.modelInstance != null && ModelConfig.isEnabled()) {
                task.loader.onLoaded(task.modelId);
            } else {
                ModelLoader.notifyStatus(task.loader,
                        OneSdkStatus.MODEL_NOT_READY);
            }
        } else {
            ModelLoader.notifyStatus(task.loader,
                    OneSdkStatus.MODEL_LOAD_FAILED);
        }
    }
}
