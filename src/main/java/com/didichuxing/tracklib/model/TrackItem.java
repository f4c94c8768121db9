package com.didichuxing.tracklib.model;

/** One collected sample, stamped with its time. */
public interface TrackItem {
    long getTimeStamp();
}
