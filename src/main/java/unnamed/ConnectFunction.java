/*
 * Kotlin one-argument function that casts its argument to Context, then calls
 * ConnectionController.connect with the stored controller and returns that result; the Context
 * itself is not passed on.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ConnectFunction implements Function1 {
    private ConnectionController changed;

    @Override
    public final Object invoke(Object obj) {
        ConnectionController controller = this.changed;
        Context context = (Context) obj;
        return ConnectionController.connect(controller);
    }

    public ConnectFunction(ConnectionController controller) {
        this.changed = controller;
    }
}
