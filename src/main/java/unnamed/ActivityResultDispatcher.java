/*
 * Two callbacks that each take an ActivityResultCallerLauncher; dispatch also takes a type, a
 * back-stack flag and a request code.
 */
package unnamed;

public interface ActivityResultDispatcher {

  void dispatch(String type, boolean isBackStack, int requestCode,
                ActivityResultCallerLauncher launcher);

  void onLauncherReady(ActivityResultCallerLauncher launcher);
}
