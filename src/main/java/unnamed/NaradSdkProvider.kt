package unnamed

import android.content.Context
import com.obvaria.narad.core.sdk.NaradSdkImpl

/** Implemented by the application class, which hands out the notifications SDK. */
interface NaradSdkProvider {
    fun provideNaradSdk(): NaradSdkImpl

    companion object {
        /** The SDK that the application hands out. */
        fun getSdk(context: Context): NaradSdkImpl =
            (context.applicationContext as NaradSdkProvider).provideNaradSdk()
    }
}
