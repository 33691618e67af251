/*
 * Binder interface with three remote calls, each passing a Bundle of parameters and a callback
 * object, and each able to throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BaseMenuWrapper extends IInterface {
    void asBinder(Bundle params, internalRemoveItem callbackFn) throws RemoteException;

    void asInterface(Bundle params, internalRemoveItem callbackFn) throws RemoteException;

    void values(Bundle params, createPopupWindow callbackFn) throws RemoteException;
}
