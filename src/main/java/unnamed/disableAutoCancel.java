/*
 * Static factories that create a createSessionConfig dialog, set the given ViewGroup as its
 * content, and wrap the dialog and the Function0 in a failCancelFuture. valueOf passes the
 * override through. The four-argument asInterface passes null for the override, blocks dismissal
 * on outside touches and attaches an enableExternalFlashAeMode show listener. The one-argument
 * asInterface clears the asBinder flag of the BottomSheetBehavior on a view found by a fixed
 * resource id.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.functions.Function0;

public final class disableAutoCancel implements isExposureCompensationSupported {

    public static failCancelFuture valueOf(Activity activity, ViewGroup viewGroup, populateStreamUseCaseStreamSpecOptionWithInteropOverride override, getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option, Function0 function0) {
        createSessionConfig dialog = new createSessionConfig(activity, option, override);
        dialog.setContentView(viewGroup);
        failCancelFuture future = new failCancelFuture(dialog, function0);
        return future;
    }

    public static final void asInterface(createSessionConfig dialog) {
        // If no view has this id, findViewById returns null and the method does nothing.
        View view = dialog.findViewById(2131362087);
        if (view != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.values(view);
            behavior.asBinder = false;
        }
    }

    public static failCancelFuture asInterface(Activity activity, ViewGroup viewGroup, getUpdatedImplementationOptionsWithUseCaseStreamSpecOption option, Function0 function0) {
        createSessionConfig dialog = new createSessionConfig(activity, option, null);
        dialog.setContentView(viewGroup);
        // Only touches outside the dialog stop dismissing it; cancelling with the back key is not
        // changed by this call.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new enableExternalFlashAeMode(dialog));
        return new failCancelFuture(dialog, function0);
    }
}
