/*
 * gson() hands out one shared default Gson, created on first use, while invoke() builds a new Gson
 * with identity field naming on every call.
 */
package unnamed

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonProvider : () -> Gson
{
    val gsonLazy = lazy { Gson() }

    @JvmStatic
    fun gson() = gsonLazy.value

    override fun invoke(): Gson {
        return GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create()
    }
}
