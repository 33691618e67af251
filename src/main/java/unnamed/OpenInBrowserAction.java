/*
 * An ActionItem that holds a Context and a prompt and reads the app's version name from the
 * package manager.
 */
package unnamed;

import android.content.Context;

public final class OpenInBrowserAction implements ActionItem {
   public final Context context;
   public final authenticateWithBiometricPrompt prompt;

   public OpenInBrowserAction(Context context, authenticateWithBiometricPrompt prompt) {
      this.context = context;
      this.prompt = prompt;
   }

   /**
    * Returns an empty string, never null, when the package lookup throws or the version name is
    * unset.
    */
   public final String getAppVersion() {
      String versionName;
      try {
         versionName = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
      } catch (Exception e) {
         e.printStackTrace();
         versionName = "";
      }

      if (versionName == null) {
         versionName = "";
      }

      return versionName;
   }
}
