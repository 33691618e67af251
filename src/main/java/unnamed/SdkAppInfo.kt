package unnamed

import android.content.Context

/** The host app, as the SDK names it in its events. */
class SdkAppInfo(@JvmField val packageSource: Context) : SourceInfoProvider {
    override fun sourceName(): String = packageSource.packageName
}
