/*
 * Answers one binder call with a string from SelinuxCarrier. onBind gives every client the same
 * ServiceBinder, and its onTransact handles only the first call code.
 */
package app

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Parcel

import unnamed.SelinuxCarrier

class CarrierService : Service() {
    private val binder = ServiceBinder()

    class ServiceBinder : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            return if (code == IBinder.FIRST_CALL_TRANSACTION) {
                // The parcel is rejected unless the caller wrote the matching interface token. The
                // reply carries the no-exception header before the string; any other code falls
                // through to Binder's default handling.
                data.enforceInterface("com.obvaria.rose.SelinuxCarrierService")
                reply?.writeNoException()
                reply?.writeString(SelinuxCarrier.getPayload())
                true
            } else {
                super.onTransact(code, data, reply, flags)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    companion object
}
