/*
 * A generic interface over updateAppearance data. Three methods turn the data into a
 * chooseActivity, a P or a setEmojiCompatEnabled, and any of them may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface getShortcutLabel<P> {
    chooseActivity asBinder(updateAppearance data) throws GeneralSecurityException;

    P valueOf(updateAppearance data) throws GeneralSecurityException;

    String valueOf();

    setEmojiCompatEnabled values(updateAppearance data) throws GeneralSecurityException;
}
