/*
 * Global header store and interceptor; set headerStore before any request.
 */
package unnamed

object SsoNetworkConfig {
    lateinit var headerStore: HeaderStore

    val headerInterceptor = lazy { HeaderInterceptor() }
}
