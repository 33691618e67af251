/*
 * RandomSource that returns the calling thread's own Random, so threads never share one instance.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {

    private final ThreadLocalRandomSource$Storage storage = new ThreadLocalRandomSource$Storage();

    @Override
    public final Random getRandom() {
        return (Random) this.storage.get();
    }
}
