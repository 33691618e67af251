/*
 * On click, creates a LaunchHandler from this listener, the context and the dialog. Then, if a
 * feature module was given, it looks up the ActivityModule in ModuleRegistry, branching on whether
 * the feature is enabled.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class LaunchClickListener implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private FeatureModule feature;
    private String id;

    public LaunchClickListener(Context context, Dialog dialog, FeatureModule feature, String id) {
        this.context = context;
        this.dialog = dialog;
        this.feature = feature;
        this.id = id;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handler is created before the null check, so it exists even when feature is null.
        new LaunchHandler(this, this.context, this.dialog);
        if (this.feature == null) {
            return;
        }
        if (this.feature.isEnabled()) {
            // Modules are found by fully qualified class name, and null means none is registered.
            // When one is found, context must be an Activity for the cast below.
            ActivityModule module = (ActivityModule) ModuleRegistry.provider.get().find(ActivityModule.class.getName());
            if (module != null) {
                Activity activity = (Activity) this.context;
            }
        } else {
            ActivityModule module = (ActivityModule) ModuleRegistry.provider.get().find(ActivityModule.class.getName());
            if (module != null) {
                Activity activity = (Activity) this.context;
            }
        }
    }
}
