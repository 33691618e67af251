/*
 * An interface for looking up language codes, their positions, counts and per-language callbacks,
 * and for setting a callback.
 */
package unnamed;

import java.util.List;

public interface LocaleConfig {
    void setCallback(LocaleCallback callback);

    List<String> getLanguages();

    int indexOf(String language);

    LocaleCallback get(String language);

    int size();

    int count(String language);
}
