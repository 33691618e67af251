/*
 * Holds one shared instance, exposed through the static values field, whose only state is a public
 * mutable flag that starts out false.
 */
package unnamed;

public final class MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver {

   public static final MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver values = new MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
   public boolean ICustomTabsCallbackStub;

   private MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() {
      this.ICustomTabsCallbackStub = false;
   }
}
