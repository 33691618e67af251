/*
 * Authenticates messages with tags cut to a fixed size from an underlying MAC engine. computeMac
 * produces the tags, and verifyMac recomputes the tag over the data and compares it with the one
 * supplied.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

public final class MacVerifier implements MessageAuthenticator {
   private final MacEngine macEngine;
   private final int tagSize;

   public MacVerifier(MacEngine macEngine, int tagSize) throws GeneralSecurityException {
      super();
      this.macEngine = macEngine;
      this.tagSize = tagSize;
      if (tagSize < 10) {
         throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
      } else {
         // A tag is computed over empty input at construction, so any exception the engine raises
         // for this tag size comes from the constructor rather than from first use.
         macEngine.compute(new byte[0], tagSize);
      }
   }

   @Override
   public byte[] computeMac(byte[] data) throws GeneralSecurityException {
      return macEngine.compute(data, tagSize);
   }

   @Override
   public void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
      // MessageDigest.isEqual does not stop at the first differing byte. A tag of the wrong length
      // also fails.
      if (!MessageDigest.isEqual(this.computeMac(data), mac)) {
         throw new GeneralSecurityException("invalid MAC");
      }
   }
}
