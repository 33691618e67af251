package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the Windvane SDK's permission proposer, which no registry serves: asBinder() runs
 * asInterface when every permission is held and ICustomTabsCallbackStub otherwise (no prompt).
 */
public final class getActivityResultRegistry {
    public static asBinder asInterface(Context context, String[] permissions) {
        return new asBinder(context, permissions);
    }

    public static final class asBinder {
        private final Context context;
        private final String[] permissions;
        public Runnable asInterface;
        public Runnable ICustomTabsCallbackStub;

        asBinder(Context context, String[] permissions) {
            this.context = context;
            this.permissions = permissions;
        }

        public void asBinder() {
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    if (ICustomTabsCallbackStub != null) {
                        ICustomTabsCallbackStub.run();
                    }
                    return;
                }
            }
            if (asInterface != null) {
                asInterface.run();
            }
        }
    }
}
