/*
 * Binds an image model onto a rounded image view after running the base binding. It chooses how to
 * load the image from the view's layout size and the model's height-to-width ratio, then applies
 * corner radii and scale type.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.plus.tiny.dynamic.widget.ui.model.ImageViewModel;

public final class ImageViewBinder extends BaseViewBinder {
    @Override
    public final void bind(Context context, View view, ViewData viewData, BindOptions bindOptions) {
        RoundedImageView roundedImageView = (RoundedImageView) view;
        ImageViewModel imageViewModel = (ImageViewModel) viewData;
        super.bind(context, roundedImageView, imageViewModel, bindOptions);
        // When a background is set, the image URL is ignored and no load happens; the view is only
        // made visible (0 is View.VISIBLE).
        if (!TextUtils.isEmpty(imageViewModel.background)) {
            roundedImageView.setVisibility(0);
        } else if (!TextUtils.isEmpty(imageViewModel.imageUrl)) {
            String imageUrl = imageViewModel.imageUrl;
            ViewGroup.LayoutParams layoutParams = roundedImageView.getLayoutParams();
            // Both sides have fixed pixel sizes, so the image is loaded at exactly that size.
            if (layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) {
                ImageLoader.load(context, imageUrl, roundedImageView, layoutParams.width, layoutParams.height);
            } else if (layoutParams != null && ((layoutParams.width == -2 || layoutParams.height == -2) && imageViewModel.hwRatio == 0.0f)) {
                // If the other side is known (width MATCH_PARENT or fixed, or height known with a
                // hwRatio placeholder key), the image loads at its natural size; otherwise it
                // becomes a square of half the screen width, e.g. 540 by 540 on a 1080-pixel
                // screen.
                if (layoutParams.width == -1 || layoutParams.width > 0 || ((layoutParams.height == -1 || layoutParams.height > 0) && imageViewModel.placeholderData.containsKey("hwRatio"))) {
                    ImageLoader.loadWrapContent(context, imageUrl, roundedImageView);
                } else {
                    int screenWidth = ImageLoader.screenWidth(context) / 2;
                    ImageLoader.load(context, imageUrl, roundedImageView, screenWidth, screenWidth);
                }
            } else {
                ImageLoader.loadWrapContent(context, imageUrl, roundedImageView);
            }
            roundedImageView.setVisibility(0);
        } else {
            // With neither a background nor a URL, the previous image is cleared so a reused view
            // shows nothing stale; visibility is left as it was.
            roundedImageView.setImageDrawable(null);
        }
        if (imageViewModel.corner != null) {
            // Corner values are taken in model order and each is converted to pixels; the array
            // must hold at least four entries.
            roundedImageView.setCorners(new int[]{ImageLoader.toPx(context, imageViewModel.corner[0]), ImageLoader.toPx(context, imageViewModel.corner[1]), ImageLoader.toPx(context, imageViewModel.corner[2]), ImageLoader.toPx(context, imageViewModel.corner[3])});
        }
        roundedImageView.setScaleType(imageViewModel.scaleType);
    }
}
