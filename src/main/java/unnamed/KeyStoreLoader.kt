/*
 * Opens the Android keystore and loads it with no parameters before returning it.
 */
package unnamed

import java.security.KeyStore

internal object KeyStoreLoader : () -> KeyStore {
    override fun invoke(): KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
}
