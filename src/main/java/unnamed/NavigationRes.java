/*
 * Contract for writing data to an OutputStream, read either from an APK at a path or from an
 * in-memory byte buffer, plus an integer query; both writers may throw IOException.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;

public interface NavigationRes {
  void valueOf(Context context, String apkPath, OutputStream os, int start, int total, int flags, int entrySize,
               boolean firstWord, int shouldCheckEntries, int entryIndex) throws IOException;
  void asInterface(Context context, byte[] buffer, OutputStream os, int start, int end, int firstWord, int entrySize,
                   boolean firstDex, int verifyResultCacheable) throws IOException;
  int valueOf();
}
