/*
 * Holds one shared cached thread pool for the marketing module's background work. Its threads are
 * named from a running counter and run at minimum priority, and a task the pool rejects runs on
 * the thread that submitted it.
 */
package com.iap.ac.android.marketing.async;

import com.iap.ac.android.marketing.ui.utils.LogUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

public final class MarketingAsyncTaskExecutor {
    public static final String TAG = "MarketingAsyncTaskExecutor";

    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        // AtomicInteger能保证他们在多线程环境中持有正确的值
        private final AtomicInteger mCount = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable r) {
            // The counter starts at 0 and is incremented before use, so the first thread is named
            // MarketingAsyncTaskExecutor_thread_1, the next _2, and so on.
            String name = "MarketingAsyncTaskExecutor_thread_" + mCount.incrementAndGet();
            LogUtils.w(TAG, "ThreadFactory.newThread(" + name + ")");
            Thread thread = new Thread(r, name);
            // 设置为最低优先级
            thread.setPriority(Thread.MIN_PRIORITY);
            return thread;
        }
    };

    public static MarketingAsyncTaskExecutor INSTANCE = new MarketingAsyncTaskExecutor();

    /**
     * A cached pool makes a new thread whenever no idle one is free and reuses idle ones, so
     * parallel tasks do not queue behind each other.
     */
    final ThreadPoolExecutor PARALLEL_EXECUTOR =
        (ThreadPoolExecutor)Executors.newCachedThreadPool(THREAD_FACTORY);

    private MarketingAsyncTaskExecutor() {
        PARALLEL_EXECUTOR.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
    }

    public static MarketingAsyncTaskExecutor getInstance() {
        return INSTANCE;
    }

    public final Executor getExecutor() {
        return PARALLEL_EXECUTOR;
    }
}
