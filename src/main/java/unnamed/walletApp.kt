package unnamed

import android.content.Context
import java.io.File

/** The app's storage places: the directory the KYC captures write their image files into. */
object walletApp {
    @JvmStatic
    fun imageDirectoryPath(context: Context): String = File(context.filesDir, "images").path
}
