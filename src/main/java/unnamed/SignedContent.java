/*
 * Holds a versioned, timestamped content string with its signature bytes and an expiration time.
 */
package unnamed;

import android.text.TextUtils;

public final class SignedContent {
  public int version = -1;
  public long timestamp = 0L;
  public String content = "";
  
  public byte[] signature = null;
  
  public long expiration = 0L;
  
  /**
   * True only when both strings are non-empty and expectedSign equals the ByteEncoding of
   * SignUtils.sign(text) bytes; any exception gives false.
   */
  public static boolean checkSign(String text, String expectedSign) {
    try {
      boolean empty = TextUtils.isEmpty(text);
      return (!empty && !TextUtils.isEmpty(expectedSign) && expectedSign.equals(ByteEncoding.encode(SignUtils.sign(text).getBytes())));
    } catch (Exception exception) {
      return false;
    } 
  }
}
