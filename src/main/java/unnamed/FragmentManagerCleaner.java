/*
 * Lazily created singleton that drops fragment manager entries from its two maps when messages
 * reach its main-thread handler. Message what 1 removes a framework manager key and what 2 removes
 * a support manager key.
 */
package unnamed;

import android.app.FragmentManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

final class FragmentManagerCleaner implements Handler.Callback {
    String tag = ThemedSpinnerAdapterHelper.class.getName();
    final Map<FragmentManager, ManagerFragment> frameworkFragmentMap = new HashMap<>();
    final Map<androidx.fragment.app.FragmentManager, SupportManagerFragment> supportFragmentMap = new HashMap<>();
    Handler handler;

    /**
     * The holder class defers creating the instance until INSTANCE is first read, and class
     * initialization makes exactly one.
     */
    static final class Holder {
        static final FragmentManagerCleaner INSTANCE = new FragmentManagerCleaner();
    }

    @Override
    public final boolean handleMessage(Message msg) {
        boolean handled = true;
        int what = msg.what;
        if (what != 1) {
            if (what != 2) {
                // Returning false lets the Handler pass unknown messages on to its own
                // handleMessage.
                handled = false;
            } else {
                androidx.fragment.app.FragmentManager fm = (androidx.fragment.app.FragmentManager) msg.obj;
                this.supportFragmentMap.remove(fm);
            }
        } else {
            FragmentManager fm = (FragmentManager) msg.obj;
            this.frameworkFragmentMap.remove(fm);
        }

        return handled;
    }

    private FragmentManagerCleaner() {
        super();
        Looper looper = Looper.getMainLooper();

        Handler.Callback callback = (Handler.Callback) this;
        // Binding to the main looper makes every map removal run on the main thread.
        this.handler = new Handler(looper, callback);
    }

}
