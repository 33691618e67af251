/*
 * Singleton factory that builds a new Gson instance on every call.
 */
package unnamed

import com.google.gson.Gson

object GsonFactory : () -> Any {
    override fun invoke(): Any {
        return Gson()
    }
}
