package com.didichuxing.tracklib.util;

import com.didichuxing.tracklib.model.TrackItem;

import java.util.Queue;

public class QueueTrimmer {

    /** 丢弃队首中相对最新一项早于 maxAge 的项。 */
    public static <T extends TrackItem> void trim(Queue<T> queue, long maxAge) {
        T newest = null;
        for (T item : queue) {
            newest = item;
        }
        if (newest == null || maxAge <= 0) {
            return;
        }
        while (!queue.isEmpty() && newest.getTimeStamp() - queue.peek().getTimeStamp() > maxAge) {
            queue.poll();
        }
    }
}
