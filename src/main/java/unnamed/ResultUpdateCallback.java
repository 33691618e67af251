/*
 * Fills the dialog's header and panel views from a loaded InfoResult once it arrives. While the
 * dialog is still showing, it posts a runnable to the UI thread of the context, which must be an
 * Activity. The runnable writes the name, subtitle and summary as text and content descriptions,
 * colors the header name from ThemeConfig's dialogStyle, and requests the result's image when a
 * FeatureModule is registered in ModuleRegistry.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

public final class ResultUpdateCallback implements InfoCallback {
    /**
     * Accessed from inside the posted runnable through resultUpdateCallback.
     */
    final Dialog dialog;
    private Context context;

    public ResultUpdateCallback(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override // unnamed.InfoCallback
    public final void onInfoLoaded(final InfoResult result) {
        // A late result for a dismissed dialog is ignored before any view is touched.
        if (this.dialog.isShowing()) {
            final ResultUpdateCallback resultUpdateCallback = this;
            ((Activity) this.context).runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // The header title shows the name and also announces it as its content
                    // description.
                    TextView textView = (TextView) resultUpdateCallback.dialog.findViewById(2131363089);
                    textView.setText(result.name);
                    textView.setContentDescription(result.name);
                    // ThemeConfig.instance and dialogStyle are created on first access, so an
                    // unset theme reads as defaults rather than throwing.
                    if (ThemeConfig.instance == null) {
                        ThemeConfig.instance = new ThemeConfig();
                    }
                    ThemeConfig config = ThemeConfig.instance;
                    if (config.dialogStyle == null) {
                        config.dialogStyle = new DialogStyle();
                    }
                    // nameTextColor is applied only when non-empty. parseColor maps an unprefixed
                    // value like "blue" to -1, which is opaque white.
                    if (!TextUtils.isEmpty(config.dialogStyle.nameTextColor)) {
                        if (ThemeConfig.instance == null) {
                            ThemeConfig.instance = new ThemeConfig();
                        }
                        ThemeConfig config2 = ThemeConfig.instance;
                        if (config2.dialogStyle == null) {
                            config2.dialogStyle = new DialogStyle();
                        }
                        textView.setTextColor(PromptDialog.parseColor(config2.dialogStyle.nameTextColor));
                    }
                    if (ThemeConfig.instance == null) {
                        ThemeConfig.instance = new ThemeConfig();
                    }
                    ThemeConfig config3 = ThemeConfig.instance;
                    if (config3.dialogStyle == null) {
                        config3.dialogStyle = new DialogStyle();
                    }
                    Float nameTextSize = config3.dialogStyle.nameTextSize;
                    // The image is loaded only when the feature module is registered.
                    if ((FeatureModule) ModuleRegistry.provider.get().find(FeatureModule.class.getName()) != null) {
                        String imageUrl = result.imageUrl;
                        // A null or empty imageUrl leaves the image view as the layout set it.
                        if (!TextUtils.isEmpty(imageUrl)) {
                            // The same drawable resource is the placeholder and the request's
                            // fallbackResId. into() binds the request to the image view.
                            ImageRequest request = ImageLoader.get().load(imageUrl).placeholder(2131231121);
                            Drawable drawable = request.fallbackDrawable;
                            request.fallbackResId = 2131231121;
                            request.into((ImageView) resultUpdateCallback.dialog.findViewById(2131362321));
                        }
                    }
                    ((TextView) resultUpdateCallback.dialog.findViewById(2131363084)).setText(result.name);
                    ((TextView) resultUpdateCallback.dialog.findViewById(2131363085)).setText(result.subtitle);
                    ((TextView) resultUpdateCallback.dialog.findViewById(2131363083)).setText(result.summary);
                    // The content descriptions repeat the texts, so accessibility services read
                    // the same name, subtitle and summary.
                    resultUpdateCallback.dialog.findViewById(2131363084).setContentDescription(result.name);
                    resultUpdateCallback.dialog.findViewById(2131363085).setContentDescription(result.subtitle);
                    resultUpdateCallback.dialog.findViewById(2131363083).setContentDescription(result.summary);
                }
            });
        }
    }
}
