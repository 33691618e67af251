/*
 * Binder interface that delivers a result Bundle to either a ResultCallback or a ResultListener;
 * each call may fail with RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface SubMenuWrapper extends IInterface {
    void sendResult(Bundle bundle, ResultCallback callback) throws RemoteException;

    void sendResult(Bundle bundle, ResultListener listener) throws RemoteException;
}
