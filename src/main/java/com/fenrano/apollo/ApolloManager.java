/*
 * Looks up experiments by key through one static source, which is shared by every manager
 * instance, as is the lazily created cache. On a cache lookup, results are stored in that shared
 * static map. The other getters skip the cache and pass a fetchIfExpired flag to the source. Each
 * instance tells its optional listener about a key only once.
 */
package com.fenrano.apollo;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.Experiment;

import java.util.HashMap;

public class ApolloManager {

    private static final ApolloSource source = new DefaultApolloSource();

    /**
     * Created on first lookup; unlike the per-instance reported map, entries persist for every
     * manager in the process.
     */
    private static HashMap<String, Experiment> cache = null;

    /**
     * Keys this instance has already passed to the listener; once present, a key is never reported
     * again by this instance.
     */
    private HashMap<String, Boolean> reported = new HashMap<>();

    private ExperimentListener listener;

    public void setListener(ExperimentListener listener) {
        this.listener = listener;
    }

    public Experiment getExperiment(String key) {
        return resolveExperiment(key, false, true);
    }

    public Experiment getExperimentFresh(String key) {
        // Skips the cache and fixes fetchIfExpired to false.
        return getExperiment(key, false);
    }

    public Experiment getExperiment(String key, boolean fetchIfExpired) {
        return resolveExperiment(key, fetchIfExpired, false);
    }

    private Experiment resolveExperiment(String key, boolean fetchIfExpired, boolean fromCache) {
        if (cache == null) {
            cache = new HashMap<>();
        }

        String from = "";
        Experiment res = null;

        // The label is prefixed to the listener message, so a cache hit reports "[cache]" followed
        // by the data text.
        if (fromCache) {
            from = "[cache]";
            res = cache.get(key);
        }

        if (res == null) {
            from = "[apollo]";
            res = source.getExperiment(key, fetchIfExpired);

            // Only cache lookups store results; a stored null reads back as a miss, so the source
            // is asked again next time.
            if (fromCache) {
                cache.put(key, res);
            }
        }

        // An empty key or a null result is never reported and is not marked as reported.
        if (listener != null && res != null && !TextUtils.isEmpty(key)
                && reported.get(key) == null) {
            reported.put(key, true);
            listener.onExperimentLoaded(key, from + res.getData().toString());
        }

        return res;
    }

    public interface ExperimentListener {
        void onExperimentLoaded(String key, String value);
    }
}
