package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface; calls may cross processes, hence RemoteException.
 */
public interface findIndexOfAddedMenu extends IInterface {
    void onBundle(Bundle bundle) throws RemoteException;
}
