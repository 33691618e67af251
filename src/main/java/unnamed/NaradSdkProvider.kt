package unnamed

import com.obvaria.narad.core.sdk.NaradSdkImpl

/** Implemented by the application class, which hands out the notifications SDK. */
interface NaradSdkProvider {
    fun provideNaradSdk(): NaradSdkImpl
}
