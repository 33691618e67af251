package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public class BaseDialogFragment extends androidx.appcompat.app.AppCompatDialogFragment {
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      return new initializeTheme(this.getContext(), this.getTheme());
   }

   public void dismiss() {
      this.checkDialog();
      super.dismiss();
   }

   public void dismissAllowingStateLoss() {
      this.checkDialog();
      super.dismissAllowingStateLoss();
   }

   /**
    * When the dialog's asBinder is null, it is set up through asInterface() before its
    * IEngagementSignalsCallbackStub flag is read. The method returns false in every case, and both
    * callers ignore the result.
    */
   private boolean checkDialog() {
      Dialog dialog = this.getDialog();
      if (dialog instanceof initializeTheme) {
         initializeTheme themedDialog = (initializeTheme)dialog;
         if (themedDialog.asBinder == null) {
            themedDialog.asInterface();
         }

         if (themedDialog.asBinder.IEngagementSignalsCallbackStub) {
            boolean flag = themedDialog.IEngagementSignalsCallbackStub;
         }
      }

      return false;
   }
}
