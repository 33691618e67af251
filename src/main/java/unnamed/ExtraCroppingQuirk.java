/*
 * Supplies, on each invoke, a provider name string built from the app's package name, using
 * whichever Context the ShareDirectoryChecker holds at that moment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ExtraCroppingQuirk implements Function0 {
    private ShareDirectoryChecker shareHelper;

    public ExtraCroppingQuirk(ShareDirectoryChecker shareHelper) {
        this.shareHelper = shareHelper;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.shareHelper.activity;
        Context context;
        // The activity is preferred when set, otherwise the checker's context; package
        // com.example.app yields com.example.app.flutter.share_provider.
        if (activity != null) {
            context = activity;
        } else {
            context = this.shareHelper.context;
        }
        return context.getPackageName() + ".flutter.share_provider";
    }
}
