/*
 * Binder client for a remote integrity service, identified by the interface descriptor passed to
 * the base proxy. Each of the three requests writes the same layout, a presence flag, the Bundle
 * and the callback binder, and then sends it with its own transaction code (2, 3 or 6).
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ExpressIntegrityServiceProxy extends BaseBinderProxy implements ExpressIntegrityServiceApi {
    public ExpressIntegrityServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.integrity.protocol.IExpressIntegrityService");
    }

    @Override // unnamed.ExpressIntegrityServiceApi
    public final void executeResultRequest(Bundle bundle, IntegrityResultCallback callback) throws RemoteException {
        Parcel parcel = obtainData();
        // In AIDL style, 1 marks a non-null Bundle, so the service reads the Bundle that follows.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        // The callback is cast to IBinder, so it must itself be a binder object, or a
        // ClassCastException is thrown.
        parcel.writeStrongBinder((IBinder) callback);
        // Code 6 selects the result request, as opposed to 3 for execute and 2 for prepare.
        transact(6, parcel);
    }

    @Override // unnamed.ExpressIntegrityServiceApi
    public final void executeRequest(Bundle bundle, IntegrityCallback callback) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) callback);
        transact(3, parcel);
    }

    @Override // unnamed.ExpressIntegrityServiceApi
    public final void prepareRequest(Bundle bundle, IntegrityCallback callback) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) callback);
        transact(2, parcel);
    }
}
