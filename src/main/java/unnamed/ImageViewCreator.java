/*
 * Creates a rounded, aspect-ratio-aware image view that starts hidden and stretches its image to
 * fill its bounds.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alipay.plus.tiny.dynamic.widget.ui.model.ImageViewModel;

public final class ImageViewCreator extends AbstractViewCreator<ImageViewModel> {
  @Override
  protected final View onCreateView(ViewFactory factory, Context context, ImageViewModel model,
    String binderId, EventListeners setEventListeners) throws Exception {
    RoundedAspectRatioImageView imageView = new RoundedAspectRatioImageView(context);
    // FIT_XY scales the image to the view's exact size and does not keep the image's own
    // proportions.
    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    // 默认先设为不可见
    imageView.setVisibility(View.GONE);
    return imageView;
  }
}
