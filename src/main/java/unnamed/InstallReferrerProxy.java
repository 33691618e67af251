/*
 * Binder client proxy for the install-referrer service interface named by the fixed descriptor. A
 * caller gets a request parcel already stamped with the interface token from obtainParcel and
 * writes its arguments. It then passes the parcel to transactAndRead and reads the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InstallReferrerProxy implements IInterface {
    private final String descriptor;
    private final IBinder remote;

    public final Parcel obtainParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Sends transaction code 1 and returns the reply, which the caller must recycle. The request
     * parcel is always recycled in finally, so it cannot be reused. A RuntimeException, including
     * one raised by readException, recycles the reply before it is rethrown.
     */
    public final Parcel transactAndRead(Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(1, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public InstallReferrerProxy(IBinder iBinder) {
        this.remote = iBinder;
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }
}
