/*
 * Keeps per-key pairs of timeout values plus a default pair, all seeded from the route line's
 * delay settings. refresh moves the current key forward, invalidating entries at or below it and
 * resetting later ones to the route defaults. updateEntry and updateDefaultEntry overwrite only
 * entries that are still valid and record the update flag and time. An invalid entry holds NO_KEY
 * and reads back as zero.
 */
package com.didi.hawiinav.route.model;

import com.didi.hawaii.utils.HWSystem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Manager of timeout configs
 */
public final class TimeoutTable {
    /**
     * Sentinel stored in an entry's values to mark that entry invalid.
     */
    static final int NO_KEY = Integer.MIN_VALUE;
    final Map<Integer, TimeoutEntry> entries = new HashMap<>();
    volatile int currentKey = -1;
    private final RouteLine routeLine;
    private final TimeoutEntry defaultEntry;
    private boolean _isUpdated;
    private long _lastUpdateTime;

    TimeoutTable(RouteLine routeLine) {
        this.routeLine = routeLine;
        // Seconds take precedence; otherwise minutes are converted, e.g. maxDelaySeconds 0 and
        // maxDelayMinutes 5 give a first value of 300.
        if (routeLine.maxDelaySeconds > 0) {
            int maxDelay = routeLine.maxDelaySeconds;
            int trafficDelay = routeLine.trafficDelay;
            defaultEntry = new TimeoutEntry(-1, maxDelay, trafficDelay);
        } else {
            int maxDelay = routeLine.maxDelayMinutes * 60;
            int trafficDelay = routeLine.trafficDelay;
            defaultEntry = new TimeoutEntry(-1, maxDelay, trafficDelay);
        }
    }

    void refresh(int key) {
        // The flag is cleared so that isUpdated reports only changes made since this refresh; the
        // last update time is kept.
        _isUpdated = false;
        currentKey = key;
        Iterator<Map.Entry<Integer, TimeoutEntry>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, TimeoutEntry> entry = iterator.next();
            TimeoutEntry timeoutEntry = entry.getValue();
            if (timeoutEntry == null) {
                continue;
            }
            int entryKey = entry.getKey();
            // With currentKey 3, entries keyed 2 and 3 become invalid and an entry keyed 5 is
            // reset to the defaults, so an invalidated entry becomes usable again only after a
            // refresh with a lower key.
            if (entryKey <= currentKey) {
                //mark as invalid
                timeoutEntry.firstValue = NO_KEY;
                timeoutEntry.secondValue = NO_KEY;
            } else { // fill default timeout value
                timeoutEntry.setValues(routeLine.maxDelaySeconds > 0 ? routeLine.maxDelaySeconds : routeLine.maxDelayMinutes * 60, routeLine.trafficDelay);
            }
        }
    }

    void clearEntries() {
        entries.clear();
    }

    void resetDefaultEntry() {
        defaultEntry.setValues(routeLine.maxDelaySeconds > 0 ? routeLine.maxDelaySeconds : routeLine.maxDelayMinutes * 60, routeLine.trafficDelay);
    }

    boolean updateEntry(int key, int value1, int value2) {
        // Fails for an unknown key or for one invalidated by refresh, and leaves the timestamp
        // unchanged.
        TimeoutEntry entry = entries.get(key);
        if (entry == null || entry.isInvalid()) {
            return false;
        }
        markUpdated();
        entry.secondValue = value2;
        entry.firstValue = value1;

        return true;
    }


    boolean updateDefaultEntry(int value1, int value2) {
        // refresh never touches the default entry, so it is invalid only if NO_KEY was written
        // into it; resetDefaultEntry restores it.
        if (defaultEntry.isInvalid()) {
            return false;
        }
        markUpdated();
        defaultEntry.firstValue = value1;
        defaultEntry.secondValue = value2;
        return true;
    }

    public boolean isUpdated() {
        return _isUpdated;
    }

    public long getLastUpdateTime() {
        return _lastUpdateTime;
    }

    public TimeoutEntry getDefaultEntry() {
        return defaultEntry;
    }

    public TimeoutEntry getEntry(int key) {
        return entries.get(key);
    }

    private void markUpdated() {
        if (!_isUpdated) {
            _isUpdated = true;
        }
        // The time is stamped on every successful update, while the flag stays set until the next
        // refresh.
        _lastUpdateTime = HWSystem.currentTime();
    }

    public static class TimeoutEntry {
        private final int key;
        private int firstValue;
        private int secondValue;

        TimeoutEntry(int key, int value, int trafficTimeout) {
            this.key = key;
            this.firstValue = value;
            this.secondValue = trafficTimeout;
        }

        public void setValues(int value, int trafficTimeout) {
            this.firstValue = value;
            this.secondValue = trafficTimeout;
        }

        public boolean isInvalid() {
            return firstValue == NO_KEY || secondValue == NO_KEY;
        }

        public int getFirstValue() {
            // An invalid entry reads as 0, which callers cannot tell apart from a stored zero.
            if (isInvalid()) {
                return 0;
            }
            return firstValue;
        }

        public int getSecondValue() {
            if (isInvalid()) {
                return 0;
            }
            return secondValue;
        }

        public int getKey() {
            return key;
        }
    }
}
