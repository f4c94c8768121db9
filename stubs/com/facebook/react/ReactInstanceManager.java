// Stand-in for React Native (com.facebook.react): a plain host engine without a JS runtime, only the members the DRN code calls.
package com.facebook.react;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Creates the one React context of an app and tells the listeners on the main thread once it exists. */
public class ReactInstanceManager {
    private final Context context;
    private final List<ReactInstanceEventListener> listeners = new CopyOnWriteArrayList<>();
    private volatile ReactContext currentReactContext;
    private boolean creating;

    public ReactInstanceManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.add(listener);
    }

    public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.remove(listener);
    }

    /** Whether creating the React context has begun (or finished). */
    public synchronized boolean hasStartedCreatingInitialContext() {
        return creating || currentReactContext != null;
    }

    public synchronized void createReactContextInBackground() {
        if (creating || currentReactContext != null) {
            return;
        }
        creating = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            ReactContext reactContext = new ReactApplicationContext(context);
            currentReactContext = reactContext;
            creating = false;
            for (ReactInstanceEventListener listener : listeners) {
                listener.onReactContextInitialized(reactContext);
            }
        });
    }
}
