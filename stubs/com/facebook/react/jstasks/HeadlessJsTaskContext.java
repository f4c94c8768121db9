// Stand-in for React Native (com.facebook.react): a plain host engine without a JS runtime, only the members the DRN code calls.
package com.facebook.react.jstasks;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UiThreadUtil;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

/** Keeps the headless tasks of one React context: each start gets a new id and is told to the listeners. */
public class HeadlessJsTaskContext {
    private static final WeakHashMap<ReactContext, HeadlessJsTaskContext> INSTANCES = new WeakHashMap<>();

    private final AtomicInteger lastTaskId = new AtomicInteger(0);
    private final Map<Integer, HeadlessJsTaskConfig> activeTasks = new ConcurrentHashMap<>();
    private final Set<HeadlessJsTaskEventListener> listeners = new CopyOnWriteArraySet<>();

    public static synchronized HeadlessJsTaskContext getInstance(ReactContext context) {
        HeadlessJsTaskContext instance = INSTANCES.get(context);
        if (instance == null) {
            instance = new HeadlessJsTaskContext();
            INSTANCES.put(context, instance);
        }
        return instance;
    }

    public void addTaskEventListener(HeadlessJsTaskEventListener listener) {
        listeners.add(listener);
    }

    public int startTask(HeadlessJsTaskConfig taskConfig) {
        UiThreadUtil.assertOnUiThread();
        int taskId = lastTaskId.incrementAndGet();
        activeTasks.put(taskId, taskConfig);
        for (HeadlessJsTaskEventListener listener : listeners) {
            listener.onHeadlessJsTaskStart(taskId);
        }
        return taskId;
    }
}
