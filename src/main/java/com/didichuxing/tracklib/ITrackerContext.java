package com.didichuxing.tracklib;

/** 宿主 App 向 tracker 提供的自身信息。 */
public interface ITrackerContext {
    AppSource getAppSource();
}
