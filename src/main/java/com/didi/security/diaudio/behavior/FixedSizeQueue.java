/*
 * Keeps only the newest elements up to a fixed capacity, dropping the oldest one when a new
 * element arrives at capacity.
 */
package com.didi.security.diaudio.behavior;

import java.io.Serializable;
import java.util.ArrayDeque;

/**
 * 固定大小的循环队列
 *
 */
public class FixedSizeQueue<T> implements Serializable {
    private final int maxSize;
    private final ArrayDeque<T> deque;

    public FixedSizeQueue(int size) {
        // A size of zero or less is rejected here, since isFull would never hold or would
        // misbehave.
        if (size <= 0) {
            throw new IllegalArgumentException("Queue size must be positive");
        }
        maxSize = size;
        deque = new ArrayDeque<>(size);
    }

    /**
     * Always returns true; with capacity 3 holding a, b, c, adding d removes a and leaves b, c, d.
     */
    public boolean add(T element) {
        if (isFull()) {
            deque.removeFirst(); // 如果队列已满，移除队首元素
        }
        deque.addLast(element); // 添加新元素到队尾
        return true;
    }

    /**
     * Returns the backing deque itself, not a copy.
     */
    public ArrayDeque<T> getItems() {
        return deque;
    }

    public boolean isEmpty() {
        return deque.isEmpty();
    }

    public boolean isFull() {
        return deque.size() == maxSize;
    }

    public void clear() {
        deque.clear();
    }
}
