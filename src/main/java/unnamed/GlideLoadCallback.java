/*
 * Handles the outcome of an image load for ImagePreviewActivity. On success it removes the
 * activity's loading view from the content root. On failure it logs, reports the message through
 * the error reporter and shows a dialog with confirm and dismiss actions. Both handlers return
 * false.
 */
package unnamed;

import android.view.ViewGroup;

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity;

import ui.ImagePreviewActivity;
import ui.LoadingView;

public final class GlideLoadCallback implements ImageLoadListener {
   private ImagePreviewActivity activity;

   public GlideLoadCallback(ImagePreviewActivity providedActivity) {
      this.activity = providedActivity;
   }

   @Override
   public final boolean onLoaded() {
      Logger.log("image loaded successfully");

      // android.R.id.content is the activity's content root; removeView only has an effect if the
      // loading view is a direct child there.
      ViewGroup viewGroup = (ViewGroup) this.activity.findViewById(android.R.id.content);
      LoadingView loadingView = this.activity.loadingView;
      viewGroup.removeView(loadingView != null ? loadingView : null);
      return false;
   }

   @Override
   public final boolean onFailed(Throwable th) {
      Logger.log("failed to load image " + th.getMessage());
      ImagePreviewActivity previewActivity = this.activity;
      ((ErrorReporter) previewActivity.errorReporter.getValue()).report("Glide failed to load image " + th.getMessage());

      // Three string resources fill the dialog's texts, and the confirm and dismiss actions are
      // both built with the same activity.
      KycBaseActivity.showDialog(previewActivity,
              previewActivity.getString(2131886637),
              previewActivity.getString(2131886634),
              previewActivity.getString(2131886635),
              new DialogConfirmAction(previewActivity),
              new DialogDismissAction(previewActivity), 8);
      return false;
   }
}
