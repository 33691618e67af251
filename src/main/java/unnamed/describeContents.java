/*
 * Contract of void operations that each take an Android Context and report back through
 * listener-typed arguments instead of return values. It declares two valueOf overloads and two
 * asInterface overloads, told apart only by their parameter lists.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public interface describeContents {


    /**
     * The only member that takes an Application rather than a plain Context.
     */
    void asBinder(Application context, ActivityResultCallerKt sdkInitializationListener);

    void values(Context context, String placement, String editorVersion, int adRequestTimeout, getCallerInput getAdListener);

    void valueOf(Context context, String placement, registerForActivityResultlambda0 showAdListener);


    void asInterface(Context context, String tag, String editorVersion, newArray allocationResponse, ActivityResultCallerKtExternalSyntheticLambda1 loadAdListener);

    void valueOf(Context context, getCallerContract adData);


    void asInterface(Context context, String tag, newArray allocationResponse,
              ActivityResultCallerKtExternalSyntheticLambda1 loadAdListener);

}
