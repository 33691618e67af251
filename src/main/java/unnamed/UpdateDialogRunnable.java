/*
 * Writes a loaded InfoResult into the dialog held by its DialogResultCallback, on the UI thread
 * where that callback posts it. It sets the header name and its color from dialogStyle, and
 * requests the image when a FeatureModule is registered. It also fills the name, subtitle and
 * summary views with text and content descriptions.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

final class UpdateDialogRunnable implements Runnable {
    /**
     * Only its dialog is read, to find the views.
     */
    private DialogResultCallback callback;
    /**
     * The result captured when the callback fired. Its fields are used as given, so a null name,
     * subtitle or summary shows as empty text.
     */
    private InfoResult result;

    UpdateDialogRunnable(DialogResultCallback callback, InfoResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        TextView textView = (TextView) this.callback.dialog.findViewById(2131363089);
        textView.setText(this.result.name);
        textView.setContentDescription(this.result.name);
        // ThemeConfig.instance and dialogStyle are created on demand, so an unset theme reads as
        // defaults.
        if (ThemeConfig.instance == null) {
            ThemeConfig.instance = new ThemeConfig();
        }
        ThemeConfig config = ThemeConfig.instance;
        if (config.dialogStyle == null) {
            config.dialogStyle = new DialogStyle();
        }
        // An empty nameTextColor leaves the header's layout color. An invalid non-empty one makes
        // it white through parseColor.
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
            String imageUrl = this.result.imageUrl;
            // No request is made for a null or empty imageUrl.
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageRequest request = ImageLoader.get().load(imageUrl).placeholder(2131231121);
                Drawable drawable = request.fallbackDrawable;
                // The placeholder drawable also serves as fallbackResId before into() binds the
                // request to the image view.
                request.fallbackResId = 2131231121;
                request.into((ImageView) this.callback.dialog.findViewById(2131362321));
            }
        }
        ((TextView) this.callback.dialog.findViewById(2131363084)).setText(this.result.name);
        ((TextView) this.callback.dialog.findViewById(2131363085)).setText(this.result.subtitle);
        ((TextView) this.callback.dialog.findViewById(2131363083)).setText(this.result.summary);
        this.callback.dialog.findViewById(2131363084).setContentDescription(this.result.name);
        this.callback.dialog.findViewById(2131363085).setContentDescription(this.result.subtitle);
        this.callback.dialog.findViewById(2131363083).setContentDescription(this.result.summary);
    }
}
