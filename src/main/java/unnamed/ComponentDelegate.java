/*
 * Abstract base for delegates bound to a MediaBrowserCompatSearchResultReceiver. Subclasses
 * implement update. By default a delegate accepts every mode, reports itself disabled and ignores
 * visibility changes.
 */
package unnamed;

import android.content.Context;

import component.ComponentListener;
import component.MediaBrowserCompatSearchResultReceiver;

public abstract class ComponentDelegate {
   Context mContext;
   MediaBrowserCompatSearchResultReceiver mActionMenuItem;
   ComponentListener mListener;

   /**
    * The context and listener are copied once here, so a later reassignment of the component's
    * listener field is not seen.
    */
   ComponentDelegate(MediaBrowserCompatSearchResultReceiver component) {
      this.mActionMenuItem = component;
      this.mContext = component.getContext();
      this.mListener = component.listener;
   }

   public abstract void update();

   public boolean supports(int mode) {
      return true;
   }

   public boolean isEnabled() {
      return false;
   }

   public void onVisibilityChanged(boolean visible) {
   }
}
