/*
 * Callbacks reporting completion, or failure with an ErrorInfo.
 */
package unnamed;

public interface ListMenuCallbacks {
   void onComplete();

   void onError(ErrorInfo error);
}
