/*
 * Defines two bit flags, 1 and 2, with static tests on an int mask built from them.
 */
package unnamed;

public enum CacheDirective {
   NO_CACHE(1),
   NO_STORE(2);

   private int flag;

   /**
    * Returns true when the NO_CACHE bit is clear; for example, flags 2 gives true and flags 3
    * gives false.
    */
   static boolean noCache(int flags) {
      boolean result;
      if((flags & NO_CACHE.flag) == 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   static boolean noStore(int flags) {
      boolean result;
      if((flags & NO_STORE.flag) == 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   private CacheDirective(int flag) {
      this.flag = flag;
   }
}
