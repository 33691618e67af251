/*
 * Defines three bit flags, 1, 2 and 4, with static tests on an int mask; the first two tests
 * report a clear bit, and the third reports a set bit.
 */
package unnamed;

public enum CacheFlag {
   NO_CACHE(1),
   NO_STORE(2),
   OFFLINE(4);

   final int flag;

   /**
    * True when bit 1 is absent, so a mask of 0 yields true.
    */
   public static boolean noCache(int flags) {
      boolean result;
      if((flags & NO_CACHE.flag) == 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static boolean noStore(int flags) {
      boolean result;
      if((flags & NO_STORE.flag) == 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Returns true only when bit 4 is present: flags 5 gives true, flags 3 gives false.
    */
   public static boolean isOfflineOnly(int flags) {
      boolean result;
      if((flags & OFFLINE.flag) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   private CacheFlag(int flag) {
      this.flag = flag;
   }
}
