package unnamed;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
   private ScrollingTabContainerViewTabAdapter tabAdapter;

   /**
    * Every click forwards the stored adapter to the static handler, whichever view was clicked.
    */
   public final void onClick(View view) {
      ScrollingTabContainerViewTabAdapter.ICustomTabsCallbackStub(this.tabAdapter);
   }

   public TabClickListener(ScrollingTabContainerViewTabAdapter tabAdapter) {
      this.tabAdapter = tabAdapter;
   }
}
