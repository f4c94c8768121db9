package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 应用前后台状态，随页面的 start / stop 跟踪（{@link #init}）：1 前台，0 后台。
 */
public final class AppStateServiceProvider {

    public static final int STATE_BACKGROUND = 0;
    public static final int STATE_FOREGROUND = 1;

    private static final AppStateServiceProvider INSTANCE = new AppStateServiceProvider();

    private final List<ForegroundStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    private Application app;
    private int started;

    public static AppStateServiceProvider getInstance() {
        return INSTANCE;
    }

    private AppStateServiceProvider() {
    }

    public synchronized void init(Application application) {
        if (app == application) {
            return;
        }
        app = application;
        started = 0;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0) {
                    dispatch(STATE_FOREGROUND);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (started > 0 && --started == 0) {
                    dispatch(STATE_BACKGROUND);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public void addForegroundStateChangeListener(ForegroundStateChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeForegroundStateChangeListener(ForegroundStateChangeListener listener) {
        listeners.remove(listener);
    }

    private void dispatch(int state) {
        for (ForegroundStateChangeListener listener : listeners) {
            listener.onForegroundStateChanged(state);
        }
    }

    public interface ForegroundStateChangeListener {
        void onForegroundStateChanged(int state);
    }
}
