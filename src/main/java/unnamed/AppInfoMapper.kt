/*
 * Builds an App message by copying the locale and the app, clickstream and SDK versions and the
 * package name from the two sources.
 */
package unnamed

import com.dortelix.clickstream.meta.App

internal object AppInfoMapper {
    fun toApp(
        source: AppSource,
        localeSource: LocaleSource
    ) = App.newBuilder()
        .apply {
            locale = localeSource.locale()
            version = source.version()
            packageName = source.packageName()
            clickstreamVersion = source.clickstreamVersion()
            sdkVersion = source.sdkVersion()
        }
        .build()
}
