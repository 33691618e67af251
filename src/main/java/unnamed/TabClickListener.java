/*
 * Forwards every click to ScrollingTabContainerViewTabAdapter.valueOf with the adapter given at
 * construction, ignoring the clicked view.
 */
package unnamed;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
   private ScrollingTabContainerViewTabAdapter adapter;

   public final void onClick(View view) {
      ScrollingTabContainerViewTabAdapter.valueOf(this.adapter);
   }

   public TabClickListener(ScrollingTabContainerViewTabAdapter adapter) {
      this.adapter = adapter;
   }
}
