/*
 * Three sealed singleton objects, each holding one fixed package name string.
 */
package unnamed

sealed class AppPackage(val packageName: String) {
    object App : AppPackage( "com.obvaria.app")
    object SingaporeApp: AppPackage( "com.obvaria.app.sg")
    object GoPay : AppPackage( "com.obvaria.gopay")
}
