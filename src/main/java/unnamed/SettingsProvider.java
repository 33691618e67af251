/*
 * Supplies an ImageWriterQueue and a Gson instance to its callers.
 */
package unnamed;

import com.google.gson.Gson;

public interface SettingsProvider {
    ImageWriterQueue getImageWriter();

    Gson getGson();
}
