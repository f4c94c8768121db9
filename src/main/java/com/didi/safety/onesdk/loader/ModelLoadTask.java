/*
 * A Runnable whose run asks ModelLoader to load a model of the given type, with a
 * ModelLoadCallback that reports the result to the same loader.
 */
package com.didi.safety.onesdk.loader;

class ModelLoadTask implements Runnable {
    final ModelLoader loader;
    final int          modelType;
    final int          modelId;

    ModelLoadTask(ModelLoader loader, int modelType, int modelId) {
        this.loader    = loader;
        this.modelType = modelType;
        this.modelId   = modelId;
    }

    @Override
    public void run() {
        ModelLoader.loadModel(loader, modelType, new ModelLoadCallback(this));
    }
}
