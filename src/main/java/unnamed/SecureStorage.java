/*
 * Stores string values in SharedPreferences, steered by an options map, in one of two modes. The
 * first is AndroidX EncryptedSharedPreferences, used when the encryptedSharedPreferences option is
 * "true" and setup succeeds. The second is plain preferences whose values are encrypted by a
 * cipher object and kept as Base64. Every public method first calls initStorage, which rereads the
 * options, builds the cipher through a migrator until one exists, and picks the preferences
 * object. A failed encrypted setup switches the instance to the plain mode for good.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class SecureStorage {

    private final Context context;
    /**
     * Default prefix, replaced by a non-empty preferencesKeyPrefix option; readAll strips it plus
     * an underscore from the keys it returns.
     */
    String keyPrefix = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIHNlY3VyZSBzdG9yYWdlCg";
    private final String storageName = "SecureStorageAndroid";
    /**
     * Default file name for the stores, replaced by a non-empty sharedPreferencesName option.
     */
    private String sharedPreferencesName = "FlutterSecureStorage";

    /**
     * UTF-8 both encodes plaintext before encryption and decodes it after decryption, so text
     * round-trips unchanged.
     */
    private final Charset charset;
    private SharedPreferences preferences;
    private captureBurstRequests cipher;
    private getInputSurface migrator;
    protected Map<String, Object> values;
    /**
     * Set only by initStorage when the encrypted store cannot be created, and never reset, so
     * isEncryptionEnabled stays false afterwards.
     */
    private Boolean encryptionFailed = false;

    /**
     * The options map is kept as given, not copied, and readOptions rereads it on each call; the
     * application context avoids holding on to an Activity.
     */
    public SecureStorage(Context context, Map<String, Object> values) {
        this.values = values;
        this.context = context.getApplicationContext();
        this.charset = StandardCharsets.UTF_8;
    }

    final boolean shouldResetOnError() {
        // Only the String "true" counts here; a Boolean true value is not equal to it.
        return values.containsKey("resetOnError")
                && values.get("resetOnError").equals("true");
    }

    /**
     * A failed encrypted setup overrides the option, sending reads and writes down the
     * Base64-and-cipher path.
     */
    private boolean isEncryptionEnabled() {
        if (encryptionFailed) {
            return false;
        } else {
            return values.containsKey("encryptedSharedPreferences")
                    && values.get("encryptedSharedPreferences").equals("true");
        }
    }

    public final boolean containsKey(String key) {
        initStorage();
        return preferences.contains(key);
    }

    public final String read(String key) throws Exception {
        initStorage();
        // A missing key yields null, which decryptValue passes through as null.
        String value = preferences.getString(key, null);
        // EncryptedSharedPreferences decrypts on read, so the value is returned as stored in that
        // mode.
        if (isEncryptionEnabled()) {
            return value;
        } else {
            return decryptValue(value);
        }
    }

    public final Map<String, String> readAll() throws Exception {
        initStorage();
        Map<String, ?> raw = preferences.getAll();
        Map<String, String> output = new HashMap<>();

        for (Map.Entry<String, ?> stringEntry : raw.entrySet()) {
            // Keys without the prefix are left out; matched values are cast to String, so a
            // non-String value under such a key throws.
            if (((String) stringEntry.getKey()).contains(this.keyPrefix)) {
                // With prefix "p", the key "p_token" comes back as "token"; replaceFirst treats
                // the prefix as a regular expression.
                String keyWithoutPrefix =
                        ((String) stringEntry.getKey())
                                .replaceFirst(this.keyPrefix + '_', "");
                if (isEncryptionEnabled()) {
                    output.put(keyWithoutPrefix, (String) stringEntry.getValue());
                } else {
                    output.put(
                            keyWithoutPrefix, decryptValue((String) stringEntry.getValue()));
                }
            }
        }

        return output;
    }

    public final void write(String key, String value) throws Exception {
        initStorage();
        SharedPreferences.Editor editor = preferences.edit();
        if (isEncryptionEnabled()) {
            editor.putString(key, value);
        } else {
            // Plain mode: the UTF-8 bytes are encrypted and stored as Base64 text, the form
            // decryptValue reverses.
            final byte[] result =
                    cipher.values(value.getBytes(charset));
            editor.putString(key, Base64.encodeToString(result, Base64.DEFAULT));
        }
        // apply updates memory at once and writes to disk in the background, so a failed disk
        // write is not reported here.
        editor.apply();
    }

    public final void delete(String key) {
        initStorage();
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }

    public final void deleteAll() {
        initStorage();
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        // SharedPreferences applies clear() before any puts of the same editor, so whatever
        // migrator.valueOf adds here survives the clear.
        if (!isEncryptionEnabled()) {
            migrator.valueOf(editor);
        }
        editor.apply();
    }

    protected final void readOptions() {
        // Absent or empty options keep the current value; a non-String value would throw
        // ClassCastException at the cast.
        if (values.containsKey("sharedPreferencesName")
                && !((String) values.get("sharedPreferencesName")).isEmpty()) {
            sharedPreferencesName = (String) values.get("sharedPreferencesName");
        }
        if (values.containsKey("preferencesKeyPrefix")
                && !((String) values.get("preferencesKeyPrefix")).isEmpty()) {
            this.keyPrefix = (String) values.get("preferencesKeyPrefix");
        }
    }

    private void initStorage() {
        // Options are reread on each call, so a changed file name or prefix takes effect on the
        // next operation.
        readOptions();

        SharedPreferences nonEncryptedPreferences =
                this.context.getSharedPreferences(sharedPreferencesName, 0);

        // Once built, the cipher is reused and this block is skipped even if options change; a
        // failed build leaves it null, so the next call tries again.
        if (cipher == null) {
            try {
                // migrator holds two pairs: one reached through ICustomTabsCallbackStub and
                // valueOf, the other through asBinder and asInterface; each pair yields a
                // configuration and then a cipher.
                migrator = new getInputSurface(nonEncryptedPreferences, values);
                // In the encrypted mode the cipher comes from the first pair and is used to
                // decrypt plain-mode entries during the move further down.
                if (isEncryptionEnabled()) {
                    getInputSurface migrator = this.migrator;
                    getSuggestedStreamSpecifications configuration =
                            migrator.ICustomTabsCallbackStub.asBinder.valueOf(this.context);
                    cipher =
                            migrator.valueOf.ICustomTabsCallbackStub.asInterface(
                                    this.context, configuration);
                } else {
                    getInputSurface migrator = this.migrator;
                    // Reference comparison: when both pairs are the same objects there is nothing
                    // to re-encrypt, so the cipher comes straight from the second pair.
                    if (migrator.ICustomTabsCallbackStub
                            == migrator.asBinder
                            && migrator.valueOf == migrator.asInterface) {
                        getSuggestedStreamSpecifications configuration =
                                migrator.asBinder.asBinder.valueOf(this.context);
                        cipher =
                                migrator.asInterface.ICustomTabsCallbackStub.asInterface(
                                        this.context, configuration);
                    } else {
                        try {
                            getSuggestedStreamSpecifications configuration =
                                    migrator.ICustomTabsCallbackStub.asBinder.valueOf(this.context);
                            // The first-pair cipher must be in place before the loop, because
                            // decryptValue reads this.cipher to decode each stored value.
                            cipher =
                                    migrator.valueOf.ICustomTabsCallbackStub.asInterface(
                                            this.context, configuration);
                            Map<String, String> reEncryptedValues = new HashMap<>();
                            for (Map.Entry<String, ?> stringEntry :
                                    nonEncryptedPreferences.getAll().entrySet()) {
                                Object entry = stringEntry.getValue();
                                String entryKey = stringEntry.getKey();
                                if (entry instanceof String
                                        && entryKey.contains(SecureStorage.this.keyPrefix)) {
                                    String orgValue = decryptValue((String) entry);
                                    reEncryptedValues.put(entryKey, orgValue);
                                }
                            }
                            // The swap to the second pair happens only after every matching value
                            // is decrypted; each is then re-encrypted with the new cipher.
                            configuration = migrator.asBinder.asBinder.valueOf(this.context);
                            cipher =
                                    migrator.asInterface.ICustomTabsCallbackStub.asInterface(
                                            this.context, configuration);
                            SharedPreferences.Editor editor = nonEncryptedPreferences.edit();
                            for (Map.Entry<String, String> entry :
                                    reEncryptedValues.entrySet()) {
                                final byte[] result =
                                        cipher.values(entry.getValue().getBytes(charset));
                                editor.putString(entry.getKey(), Base64.encodeToString(result, Base64.DEFAULT));
                            }
                            // All re-encrypted puts and migrator.valueOf share one editor and land
                            // together on apply.
                            migrator.valueOf(editor);
                            editor.apply();
                        } catch (Exception ignored) {
                            // An exception before editor.apply() leaves the stored values as they
                            // were, so the cipher is rebuilt from the first pair that still
                            // matches them.
                            getSuggestedStreamSpecifications configuration =
                                    migrator.ICustomTabsCallbackStub.asBinder.valueOf(this.context);
                            cipher =
                                    migrator.valueOf.ICustomTabsCallbackStub.asInterface(
                                            this.context, configuration);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }

        // From here the preferences object is chosen; this part runs even when building the cipher
        // failed above.
        if (isEncryptionEnabled()) {
            try {
                // Asks for a 256-bit GCM key with no padding under the alias AndroidX uses for its
                // default master key.
                final MasterKey key =
                        new MasterKey.Builder(context)
                                .setKeyGenParameterSpec(
                                        new KeyGenParameterSpec.Builder(
                                                "_androidx_security_master_key_",
                                                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                                                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                                                .setKeySize(256)
                                                .build())
                                .build();
                // Opened under the same file name as the plain store; keys are encrypted with
                // AES256_SIV and values with AES256_GCM.
                this.preferences =
                        EncryptedSharedPreferences.create(
                                context,
                                sharedPreferencesName,
                                key,
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (Exception e) {
                // Falls back to the plain store and skips the move; encryptionFailed keeps later
                // calls on the cipher path.
                encryptionFailed = true;
                this.preferences = nonEncryptedPreferences;
                return;
            }

            // Move existing values into the encrypted preferences
            try {
                for (Map.Entry<String, ?> stringEntry :
                        nonEncryptedPreferences.getAll().entrySet()) {
                    Object entry = stringEntry.getValue();
                    String entryKey = stringEntry.getKey();
                    // Only String entries whose key contains the prefix are moved: each is
                    // decrypted with this.cipher, written to the encrypted store, then removed
                    // from the plain one.
                    if (entry instanceof String && entryKey.contains(this.keyPrefix)) {
                        String entryValue = decryptValue((String) entry);
                        SharedPreferences migratedPrefs = this.preferences;
                        SharedPreferences.Editor sharedPreferencesEditor = migratedPrefs.edit();
                        sharedPreferencesEditor.putString(entryKey, entryValue).apply();
                        // Removal comes after the encrypted write, so an exception in decryptValue
                        // stops the loop with the current entry still in the plain store.
                        nonEncryptedPreferences.edit().remove(entryKey).apply();
                    }
                }
                SharedPreferences.Editor cleanupEditor = nonEncryptedPreferences.edit();
                // The static getInputSurface.asBinder adds its own edits to the plain store's
                // editor before that editor is applied.
                getInputSurface.asBinder(cleanupEditor);
                cleanupEditor.apply();
            } catch (Exception ignored) {
            }
            return;
        }
        // Plain mode: reads and writes use the plain store, with values passed through the cipher.
        this.preferences = nonEncryptedPreferences;
    }

    private String decryptValue(String value) throws Exception {
        if (value == null) {
            return null;
        }
        // Base64.DEFAULT matches the flag write uses when it encodes.
        byte[] data = Base64.decode(value, Base64.DEFAULT);
        final captureBurstRequests cipher = this.cipher;
        // read, readAll and both migrations feed this method the Base64 text that write produced
        // from cipher.values.
        final byte[] result = cipher.ICustomTabsCallbackStub(data);

        return new String(result, charset);
    }
}
