/*
 * Tests, under Robolectric, the binder that CarrierService returns from onBind. The field creates
 * the service and binds it afresh for each test instance. One test sends the first call code with
 * the service's interface token and expects the payload string in the reply. The other test checks
 * that the next code is not handled.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarrierServiceTest {
    private final IBinder binder = Robolectric.buildService(CarrierService.class).create().get().onBind(new Intent());

    @Test
    public void answersTheCarrierPayloadToItsInterface() throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.obvaria.rose.SelinuxCarrierService");
        binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
        // The reply must be rewound before it is read. It holds an exception header before the
        // string, so readException has to run first or readString would read the header.
        reply.setDataPosition(0);
        reply.readException();
        // The host has no SELinux state to read, so the payload is null.
        assertEquals(unnamed.SelinuxCarrier.INSTANCE.getPayload(), reply.readString());
    }

    @Test
    public void leavesOtherCodesToTheDefaultBinder() throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.obvaria.rose.SelinuxCarrierService");
        // Binder.transact returns false for a code that onTransact leaves to the default handling.
        assertFalse(binder.transact(IBinder.FIRST_CALL_TRANSACTION + 1, data, Parcel.obtain(), 0));
    }
}
