/*
 * Forwards attach and detach events to ExposureTracker, but only for views with a non-empty
 * bind-model tag, so views without tracking data are skipped.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

final class AttachStateListener implements View.OnAttachStateChangeListener {
  @Override
  public final void onViewAttachedToWindow(View v) {
    String bindModel = (String) v.getTag(R.id.template_prop_bind_model_info_activity_release);
    if (TextUtils.isEmpty(bindModel)) {
      return;
    }
    ExposureTracker.onViewAttached(v);
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {
    String bindModel = (String) v.getTag(R.id.template_prop_bind_model_info_activity_release);
    if (TextUtils.isEmpty(bindModel)) {
      return;
    }
    ExposureTracker.onViewDetached(v);
  }
}
