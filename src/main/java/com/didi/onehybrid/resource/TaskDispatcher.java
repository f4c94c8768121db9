/*
 * Process-wide executor shared through INSTANCE: execute runs a task as soon as a worker is free,
 * and schedule runs it after the given delay. Both feed one scheduled pool of ten core threads
 * made by DispatcherThreadFactory.
 */
package com.didi.onehybrid.resource;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 任务调度器
 *
 * @hide
 */
public class TaskDispatcher {
    public static final TaskDispatcher INSTANCE = new TaskDispatcher();

    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(10,
            new DispatcherThreadFactory());

    public void execute(Runnable command) {
        executor.execute(command);
    }

    public void schedule(Runnable command, long delay, TimeUnit unit) {
        executor.schedule(command, delay, unit);
    }

    private static class DispatcherThreadFactory implements ThreadFactory {
        private static final String NAME_PREFIX = "fusion-asyn-dispatcher-";

        /**
         * Starts at 1, so threads are named fusion-asyn-dispatcher-1, fusion-asyn-dispatcher-2 and
         * so on.
         */
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final ThreadGroup   group;

        public DispatcherThreadFactory() {
            // Taken from the thread that initializes TaskDispatcher, since the factory is built in
            // the INSTANCE field initializer.
            group = Thread.currentThread().getThreadGroup();
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(group, r, NAME_PREFIX + threadNumber.getAndIncrement());
            // Workers are forced to be non-daemon with normal priority, whatever the creating
            // thread had.
            if (t.isDaemon()) t.setDaemon(false);
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }
    }
}
