// Stand-in for the OneSDK face/audio detection SDK (com.didi.safety.onesdk): loads a model at once (no engine here) and keeps what the load reported.
package com.didi.safety.onesdk.loader;

import com.didichuxing.alphaonesdk.AlphaOneSdk;

public class ModelLoader {
    public static final int CODE_SUCCESS = 100000;
    public static Object modelInstance;

    public boolean loadOk;
    public int loadCode;
    public int loadedModelId = -1;
    public int status;

    public static void loadModel(ModelLoader loader, int modelType, AlphaOneSdk.ModelLoadListener listener) {
        if (modelInstance == null) {
            modelInstance = new Object();
        }
        listener.onResult(CODE_SUCCESS, "model " + modelType + " loaded");
    }

    public static void notifyStatus(ModelLoader loader, int status) {
        loader.status = status;
    }

    public void onLoadResult(boolean ok, int modelType, int code, String msg) {
        loadOk = ok;
        loadCode = code;
    }

    public void onLoaded(int modelId) {
        loadedModelId = modelId;
    }
}
