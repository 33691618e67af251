/*
 * Fills the dialog's header and panel views from a loaded InfoResult. If the dialog is still
 * showing, it posts a runnable to the UI thread of the context, which must be an Activity. The
 * runnable sets name, subtitle and summary texts and their content descriptions, colors the header
 * name from ThemeConfig's secondaryStyle, and loads the image when a feature module was supplied.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageLoadCallback implements InfoCallback {
    /**
     * Read from inside the posted runnable through imageLoadCallback.
     */
    final Dialog dialog;
    private Context context;
    /**
     * When null, no image is requested and the image view keeps what the layout gave it.
     */
    final FeatureModule feature;

    public ImageLoadCallback(Dialog dialog, Context context, FeatureModule feature) {
        this.dialog = dialog;
        this.context = context;
        this.feature = feature;
    }

    @Override // unnamed.InfoCallback
    public final void onInfoLoaded(final InfoResult result) {
        // A result that arrives after the dialog was dismissed is dropped here, before any view is
        // touched.
        if (this.dialog.isShowing()) {
            final ImageLoadCallback imageLoadCallback = this;
            ((Activity) this.context).runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // The header title gets the name both as text and as its content description,
                    // so screen readers announce it.
                    TextView textView = (TextView) imageLoadCallback.dialog.findViewById(2131363089);
                    textView.setText(result.name);
                    textView.setContentDescription(result.name);
                    // ThemeConfig.instance and its secondaryStyle are created on first access. The
                    // same check precedes each read in this runnable, so a missing theme yields
                    // defaults instead of a NullPointerException.
                    if (ThemeConfig.instance == null) {
                        ThemeConfig.instance = new ThemeConfig();
                    }
                    ThemeConfig config = ThemeConfig.instance;
                    if (config.secondaryStyle == null) {
                        config.secondaryStyle = new SecondaryDialogStyle();
                    }
                    // Only a non-empty nameTextColor is applied. A value without a leading '#',
                    // such as "red", makes parseColor return -1, which as ARGB is 0xFFFFFFFF,
                    // opaque white.
                    if (!TextUtils.isEmpty(config.secondaryStyle.nameTextColor)) {
                        if (ThemeConfig.instance == null) {
                            ThemeConfig.instance = new ThemeConfig();
                        }
                        ThemeConfig config2 = ThemeConfig.instance;
                        if (config2.secondaryStyle == null) {
                            config2.secondaryStyle = new SecondaryDialogStyle();
                        }
                        textView.setTextColor(PromptDialog.parseColor(config2.secondaryStyle.nameTextColor));
                    }
                    if (ThemeConfig.instance == null) {
                        ThemeConfig.instance = new ThemeConfig();
                    }
                    ThemeConfig config3 = ThemeConfig.instance;
                    if (config3.secondaryStyle == null) {
                        config3.secondaryStyle = new SecondaryDialogStyle();
                    }
                    Float nameTextSize = config3.secondaryStyle.nameTextSize;
                    if (imageLoadCallback.feature != null) {
                        String imageUrl = result.imageUrl;
                        // A null or empty URL skips the request.
                        if (!TextUtils.isEmpty(imageUrl)) {
                            // The same drawable resource is set as the placeholder and stored as
                            // fallbackResId on the request before into() is called.
                            ImageRequest request = ImageLoader.get().load(imageUrl).placeholder(2131231121);
                            Drawable drawable = request.fallbackDrawable;
                            request.fallbackResId = 2131231121;
                            request.into((ImageView) imageLoadCallback.dialog.findViewById(2131362321));
                        }
                    }
                    ((TextView) imageLoadCallback.dialog.findViewById(2131363084)).setText(result.name);
                    ((TextView) imageLoadCallback.dialog.findViewById(2131363085)).setText(result.subtitle);
                    ((TextView) imageLoadCallback.dialog.findViewById(2131363083)).setText(result.summary);
                    // The content descriptions mirror the texts, so accessibility services read
                    // the same values.
                    imageLoadCallback.dialog.findViewById(2131363084).setContentDescription(result.name);
                    imageLoadCallback.dialog.findViewById(2131363085).setContentDescription(result.subtitle);
                    imageLoadCallback.dialog.findViewById(2131363083).setContentDescription(result.summary);
                }
            });
        }
    }
}
