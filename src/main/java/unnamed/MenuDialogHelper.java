/*
 * Interface pairing two byte-array operations on data and associated data, either of which may
 * throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface MenuDialogHelper {

    byte[] ICustomTabsCallbackStub(byte[] data, byte[] associatedData) throws GeneralSecurityException;

    byte[] asInterface(byte[] data, byte[] associatedData) throws GeneralSecurityException;
}
