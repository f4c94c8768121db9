package com.ralterix.dfbasesdk.utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 进程内事件分发
 */
public class EventUtils {

    public interface Subscriber {
        void onEvent(Object event);
    }

    private static final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    public static void register(Subscriber subscriber) {
        subscribers.add(subscriber);
    }

    public static void unregister(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public static void postEvent(Object event) {
        for (Subscriber subscriber : subscribers) {
            subscriber.onEvent(event);
        }
    }
}
