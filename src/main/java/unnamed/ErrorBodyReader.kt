package unnamed

import okhttp3.ResponseBody

/** Reads an error response's body as text. */
object ErrorBodyReader {
    fun read(body: ResponseBody): String = body.use { it.string() }
}
