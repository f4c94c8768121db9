/*
 * Keeps a FIFO queue of non-null items capped at a fixed size. add first evicts from the head
 * until there is room, passing each evicted item to an optional Evictor. It then appends to the
 * tail, so the head is the oldest item kept.
 */
package com.didichuxing.tracklib.common;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class BoundedDeque<T> {

    private int maxSize = Integer.MAX_VALUE;

    private Deque<T> deque = new LinkedList<>();

    private Evictor<T> evictor;

    /**
     * 超出容量时自动删除最先入队的数据
     */
    public BoundedDeque(int capacity) {
        // A capacity of zero or less leaves maxSize at Integer.MAX_VALUE, so the deque is
        // effectively unbounded.
        if (capacity > 0) {
            maxSize = capacity;
        }
    }

    public BoundedDeque(int capacity, Evictor<T> evictor) {
        this(capacity);
        if (evictor != null) {
            this.evictor = evictor;
        }
    }

    /**
     * 添加一条数据
     */
    public void add(T t) {
        if (t == null) {
            return;
        }
        // With capacity 3 holding a, b, c, adding d polls a and hands it to the evictor before d
        // is appended; the callback runs inside add.
        while (deque.size() >= maxSize) {
            T failed = deque.poll();
            if (evictor != null) {
                evictor.onEvict(failed);
            }
        }
        //加入队尾,poll()/pollFirst()
        deque.add(t);
    }

    /**
     * 取出所有数据
     */
    public List<T> drainAll() {
        List<T> list = new ArrayList<>(deque.size());
        while (true) {
            T t = deque.peek();
            // add rejects null, so a null peek only means the deque is empty.
            if (t == null) {
                break;
            }
            list.add(deque.poll());
        }
        return list;
    }

    /**
     * 获取队头(不移除)
     */
    public T peekFirst() {
        return deque.peek();
    }

    public T peekLast() {
        return deque.peekLast();
    }

    public T pollFirst() {
        return deque.pollFirst();
    }

    public void clear() {
        this.deque.clear();
    }

    public List<T> snapshot() {
        return new ArrayList<>(deque);
    }

    public int size() {
        return deque.size();
    }

    public interface Evictor<T> {

        void onEvict(T t);

    }
}
