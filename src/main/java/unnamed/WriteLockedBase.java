/*
 * Gives clustering algorithms one lock; lock() and unlock() both use the write lock, so callers
 * hold it exclusively and must pair the two calls.
 */
package unnamed;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class WriteLockedBase<T extends MapClusterItem> implements ClusteringAlgorithm<T> {

    /**
     * The read write lock for the algorithm.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    @Override
    public final void lock() {
        lock.writeLock().lock();
    }

    @Override
    public final void unlock() {
        lock.writeLock().unlock();
    }
}
