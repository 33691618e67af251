package unnamed

import android.app.Activity
import java.util.concurrent.ConcurrentHashMap

/** The screen the host shows for each in-app notification type. */
class InAppTypesScreensRegistry {
    val screens: MutableMap<String, Class<out Activity>> = ConcurrentHashMap()
}
