/*
 * Process-wide registry mapping string keys to business delegates, reached through INSTANCE.
 * Delegates go in under their runtime class name or an explicit key. They come out by key lookup
 * or by an identity scan over all entries.
 */
package com.didi.drn.business.delegate;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DelegateRegistry {
    /**
     * Static and concurrent, so every caller on every thread shares one map.
     */
    private static final ConcurrentHashMap<String, DRNBusinessDelegate> delegates = new ConcurrentHashMap<>();

    private DelegateRegistry() {
    }

    public static final DelegateRegistry INSTANCE = new DelegateRegistry();

    public final void register(DRNBusinessDelegate drnBusinessDelegate) {
        // A second delegate of the same class replaces the first, and a null delegate throws
        // NullPointerException here before any put.
        String name = drnBusinessDelegate.getClass().getName();

        delegates.put(name, drnBusinessDelegate);
    }

    public final void registerWithKey(String key, DRNBusinessDelegate drnBusinessDelegate) {
        // ConcurrentHashMap rejects null keys and values, so either one being null throws from
        // put.
        delegates.put(key, drnBusinessDelegate);
    }

    public final void unregister(String name) {
        try {
            // remove(null) throws NullPointerException, which the catch prints and swallows.
            delegates.remove(name);
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }

    public final void removeDelegate(DRNBusinessDelegate drnBusinessDelegate) {
        try {
            Iterator it = delegates.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry<?, ?>) it.next();
                // Compares by identity and keeps scanning, so every key bound to this object goes,
                // e.g. one stored under both its class name and an explicit key.
                if (pair.getValue() == drnBusinessDelegate) {
                    it.remove();
                }
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }

    public final DRNBusinessDelegate findDelegate(String name) {
        DRNBusinessDelegate drnBusinessDelegate = null;
        try {
            // get(null) throws, so a null name prints a trace and returns null, the same as an
            // unknown name.
            drnBusinessDelegate = delegates.get(name);
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }

        return drnBusinessDelegate;
    }
}
