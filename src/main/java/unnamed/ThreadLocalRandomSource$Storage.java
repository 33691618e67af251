/*
 * Gives each thread its own Random, created on that thread's first get.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomSource$Storage extends ThreadLocal {
    ThreadLocalRandomSource$Storage() {
    }

    @Override
    public final Object initialValue() {
        return new Random();
    }
}
