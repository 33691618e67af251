/*
 * Creates non-daemon threads at priority 9, named from a fixed prefix plus a shared counter, so
 * each thread from one factory gets a distinct numbered name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    private boolean daemon;
    private String namePrefix;
    private final AtomicInteger threadNumber;

    public NamedThreadFactory(String str) {
        this.namePrefix = str;
        this.daemon = false;
        this.threadNumber = new AtomicInteger(1);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // The atomic counter starts at 1, so with prefix "io" threads are named io-1, io-2 and so
        // on, even when threads are created concurrently.
        int andIncrement = this.threadNumber.getAndIncrement();
        Thread thread = new Thread(runnable);
        thread.setName(this.namePrefix + '-' + andIncrement);
        thread.setDaemon(this.daemon);
        thread.setPriority(9);
        return thread;
    }
}
