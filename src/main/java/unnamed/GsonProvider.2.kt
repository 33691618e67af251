package unnamed

import com.google.gson.Gson

object GsonProvider {
    /**
     * A single Gson is created on first use and shared by all callers.
     */
    private val gsonLazy = lazy { Gson() }

    @JvmStatic
    fun gson() = gsonLazy.value
}
