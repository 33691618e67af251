/*
 * Base for binder proxies: newParcel starts a request with the interface token, the subclass
 * writes its arguments, and transact sends it with no reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected final Parcel newParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    protected final void transact(int code, Parcel data) throws RemoteException {
        try {
            remote.transact(code, data, null, 1);
        } finally {
            // Recycled even on failure, so the parcel must not be used after transact.
            data.recycle();
        }
    }


    @Override
    public final IBinder asBinder() {
        return remote;
    }

    protected RemoteProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
