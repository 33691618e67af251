/*
 * Random source backed by the calling thread's ThreadLocalRandom.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends PlatformRandomBase {
   @Override
   public final Random random() {
      return ThreadLocalRandom.current();
   }

   @Override
   public final int nextInt(int from, int until) {
      // The range is [from, until); from >= until throws IllegalArgumentException.
      return ThreadLocalRandom.current().nextInt(from, until);
   }
}
