/*
 * Closes the activity's session extras, then drops its session callback.
 */
package unnamed

import camera.ZeroClickCameraActivity

class SessionCloseAction(private val activity:ZeroClickCameraActivity):()->Unit{override fun invoke(){activity.sessionExtras.close()
activity.sessionCallback=null}}
