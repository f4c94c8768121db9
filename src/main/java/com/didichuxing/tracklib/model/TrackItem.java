package com.didichuxing.tracklib.model;

/** 一条采集的样本，带时间戳。 */
public interface TrackItem {
    long getTimeStamp();
}
