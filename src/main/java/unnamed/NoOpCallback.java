/*
 * Implements AppCompatDelegateImplApi33Impl with every method empty, so all notifications are
 * discarded, including those carrying an Exception or Throwable, and nothing is rethrown.
 */
package unnamed;

public final class NoOpCallback implements AppCompatDelegateImplApi33Impl {
   public final void asBinder() {
   }

   public final void asBinder(String channelId, long totalSize) {
   }

   public final void asInterface(Exception exception) {
   }

   public final void asInterface(String channelId, long bytesUploaded, long bytesTotal) {
   }

   public final void ICustomTabsCallbackStub(String channelId, long remainingToUpload) {
   }

   public final void values(String channelId, long dataToUpload, Throwable error, long dataUploaded) {
   }

   public final void values(long total, long dataUploaded) {
   }
}
