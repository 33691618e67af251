/*
 * Persists keysets to Android SharedPreferences as hex text under one key, in the default
 * preferences or a named file. Both write overloads serialize the message, hex-encode it and
 * commit synchronously, so each write replaces the previous value and a failed commit surfaces as
 * IOException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;

public final class SharedPrefsKeysetWriter implements KeysetSink {
    private final SharedPreferences.Editor editor;
    private final String keysetName;

    public SharedPrefsKeysetWriter(Context context, String keysetName, String prefFileName) {
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        this.keysetName = keysetName;
        // The editor is created once from the application context and reused by every write.
        Context applicationContext = context.getApplicationContext();
        if (prefFileName == null) {
            this.editor = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            // Mode 0 is Context.MODE_PRIVATE.
            this.editor = applicationContext.getSharedPreferences(prefFileName, 0).edit();
        }
    }

    @Override
    public final void write(EncryptedKeysetMessage encryptedKeyset) throws IOException {
        if (!this.editor.putString(this.keysetName, HexCodec.encode(encryptedKeyset.write())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }

    @Override
    public final void write(KeysetMessage keyset) throws IOException {
        if (!this.editor.putString(this.keysetName, HexCodec.encode(keyset.write())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }
}
