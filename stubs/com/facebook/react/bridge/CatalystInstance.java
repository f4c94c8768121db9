// Stand-in for React Native (com.facebook.react): a plain host engine without a JS runtime, only the members the DRN code calls.
package com.facebook.react.bridge;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/** Loads script bundles from the assets; there is no JS runtime to run them. */
public class CatalystInstance {
    public void loadScriptFromAssets(AssetManager assetManager, String assetURL, boolean loadSynchronously) {
        String path = assetURL.startsWith("assets://") ? assetURL.substring("assets://".length()) : assetURL;
        try (InputStream in = assetManager.open(path)) {
            byte[] buffer = new byte[4096];
            while (in.read(buffer) != -1) {
                // read through: the bundle must be there and readable
            }
        } catch (IOException e) {
            throw new RuntimeException("Unable to load script " + assetURL, e);
        }
    }
}
