/*
 * Buffers timestamped track items in arrival order in a concurrent queue, checking each new item
 * against the last accepted one. add keeps an item only if it is non-null, meets the minimum
 * interval and is not a consecutive timestamp duplicate. It then trims the queue with maxAge and
 * records the item as lastItem. Readers can copy everything, drain it, take a time window or take
 * the newest entries.
 */
package com.didichuxing.tracklib.common;

import com.didichuxing.tracklib.model.TrackItem;
import com.didichuxing.tracklib.util.QueueTrimmer;
import com.didichuxing.tracklib.util.TrackLogger;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CacheCollection<T extends TrackItem> {

    private static final String TAG = "CacheCollection";

    private Queue<T> queue = new ConcurrentLinkedQueue<>();

    /**
     * 每次添加后用于裁剪队列的上限
     */
    private long maxAge;
    /**
     * 最小收集间隔, 0表示不限制
     */
    private long minInterval = 0;
    /**
     * This is the last accepted item, used by the interval and duplicate checks; clear and drain
     * leave it set, so filtering after a drain still compares against it.
     */
    private T lastItem;
    private boolean allowDuplicates = true;

    public CacheCollection(long maxAge) {
        this(maxAge, true);
    }

    public CacheCollection(long maxAge, boolean allowDuplicates) {
        this.maxAge = maxAge;
        this.allowDuplicates = allowDuplicates;
    }

    /**
     * 添加收集元素
     */
    public void add(T e) {
        if (e != null && passesMinInterval(e) && isNotDuplicate(e)) {
            queue.add(e);
            // Trimming runs after every accepted add with the current maxAge, which setMaxAge can
            // change between calls.
            QueueTrimmer.trim(queue, maxAge);
            lastItem = e;
        }
    }

    /**
     * 校验是否重复
     */
    private boolean isNotDuplicate(T e) {
        // Only the immediately preceding accepted item is compared, so equal timestamps separated
        // by another item both pass.
        return allowDuplicates
                || lastItem == null
                || e.getTimeStamp() != lastItem.getTimeStamp();
    }

    /**
     * 校验收集间隔
     */
    private boolean passesMinInterval(T e) {
        if (minInterval > 0 && lastItem != null) {
            long interval = e.getTimeStamp() - lastItem.getTimeStamp();
            // With minInterval 1000 and the last item at 5000, an item at 5600 is rejected (gap
            // 600), 6000 passes, and 4900 passes because a non-positive gap is let through.
            return interval <= 0 || interval >= minInterval;
        }
        return true;
    }

    public void setAllowDuplicates(boolean allowDuplicates) {
        this.allowDuplicates = allowDuplicates;
    }

    /**
     * 获取所有收集元素快照（不会清队列）
     */
    public List<T> snapshot() {
        return new ArrayList<>(queue);
    }

    /**
     * 获取所有收集元素快照同时清空队列
     */
    public List<T> drain() {
        List<T> list = new LinkedList<>();
        while (true) {
            // Polling item by item means items added during the drain are either returned or left
            // queued.
            T item = queue.poll();
            if (item == null) {
                break;
            }
            list.add(item);
        }
        return list;
    }

    public void clear() {
        queue.clear();
    }

    public long getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(long maxAge) {
        this.maxAge = maxAge;
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public int size() {
        return queue.size();
    }

    public T peek() {
        return queue.peek();
    }

    public void setMinInterval(long minInterval) {
        this.minInterval = minInterval;
    }

    public T getLast() {
        return lastItem;
    }

    /**
     * 判断队头元素距当前时间是否不小于给定值
     */
    public boolean isOlderThan(long maxMillis) {
        T head = peek();
        // An empty queue gives false; for example, a head stamped 10000 with now at 13000 and
        // maxMillis 3000 gives true.
        return head != null && System.currentTimeMillis() - head.getTimeStamp() >= maxMillis;
    }

    /**
     * 获取指定时间段的数据返回一份拷贝，不会清空队列
     */
    public List<T> getBetween(long startMillis, long endMillis) {
        TrackLogger.info("[CacheCollection] startMillis: " + startMillis + " endMillis: " + endMillis + " size: " + queue.size());
        List<T> list = new LinkedList<>();
        // Non-positive bounds or an empty or reversed range return an empty list; otherwise the
        // window is half-open, with start included and end excluded.
        if (startMillis <= 0 || endMillis <= 0 || endMillis <= startMillis) {
            return list;
        }
        for (T item : queue) {
            if (item.getTimeStamp() >= startMillis && item.getTimeStamp() < endMillis) {
                list.add(item);
            }
        }

        return list;
    }

    /**
     * 获取最近的count个数据
     */
    public List<T> getRecent(int count) {
        List<T> list = new ArrayList<>(count);
        int i = 0;
        // With 5 items and count 3, min is 2, so the third to fifth items (the newest three) are
        // copied; a count above size copies all.
        int min = queue.size() - count;
        if (min < 0) {
            min = 0;
        }
        for (T item : queue) {
            if (++i > min) {
                list.add(item);
            }
        }
        return list;
    }

    public long getMinInterval() {
        return this.minInterval;
    }
}
