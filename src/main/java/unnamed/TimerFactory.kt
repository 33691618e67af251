/*
 * Creates a non-daemon java.util.Timer whose background thread gets the given name.
 */
package unnamed

import java.util.Timer

object TimerFactory {
     @JvmStatic
     fun create(name: String) = Timer(name)
}
