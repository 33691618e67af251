/*
 * Builds and holds the auth module's object graph as a map from a class to a lazily created
 * instance, filled by one of two init overloads. Each init registers in a fixed order: host data,
 * core values, local storage, API and network pieces, the remote repository, then the SDK. Some
 * steps call get while registering, so the entries they read must already exist. The
 * configuration's type, AuthConfiguration or AuthConfigurationV2, decides which authenticator,
 * header provider and SDK class are registered, and each Lazy runs its initializer at most once.
 */
package com.talrirel.webkit.auth.di

import android.content.Context
import com.google.gson.Gson
import com.talrirel.webkit.auth.analytics.AuthAnalyticsManager
import com.talrirel.webkit.auth.analytics.NetworkErrorEvent
import com.talrirel.webkit.auth.authenticator.TokenAuthenticator
import com.talrirel.webkit.auth.authenticator.TokenAuthenticatorV2
import com.talrirel.webkit.auth.data.LocalDataRepository
import com.talrirel.webkit.auth.data.LocalDataRepositoryImpl
import com.talrirel.webkit.auth.data.RemoteDataRepository
import com.talrirel.webkit.auth.data.RemoteDataRepositoryImpl
import com.talrirel.webkit.auth.data.local.LocalStorage
import com.talrirel.webkit.auth.data.local.LocalStorageImpl
import com.talrirel.webkit.auth.data.remote.AuthApi
import com.talrirel.webkit.auth.providers.AuthenticationTokenProvider
import com.talrirel.webkit.auth.providers.AuthenticationTokenProviderImpl
import com.talrirel.webkit.auth.providers.HeaderProvider
import com.talrirel.webkit.auth.providers.HeaderProviderImpl
import com.talrirel.webkit.auth.providers.HeaderProviderV1Impl
import com.talrirel.webkit.auth.providers.UrlProvider
import com.talrirel.webkit.auth.providers.UrlProviderImpl
import com.talrirel.webkit.auth.sdk.AuthConfiguration
import com.talrirel.webkit.auth.sdk.AuthConfigurationV2
import com.talrirel.webkit.auth.sdk.AuthSdk
import com.talrirel.webkit.auth.sdk.AuthSdkCallback
import com.talrirel.webkit.auth.sdk.AuthSdkImpl
import com.talrirel.webkit.auth.sdk.AuthSdkV3Impl
import com.talrirel.webkit.auth.sdk.Configuration
import com.talrirel.webkit.auth.sdk.Environment
import com.talrirel.webkit.handler.core.delegate.HostDataProvider
import com.talrirel.webkit.network.NetworkManager
import com.talrirel.webkit.network.config.NetworkConfig
import com.talrirel.webkit.network.di.NetworkDIModule
import com.talrirel.webkit.network.interceptor.NetworkErrorInterceptor
import okhttp3.Authenticator

internal object ServiceLocator {

    // Lazily created instances keyed by the type they are registered for
    internal val services = mutableMapOf<Class<*>, Lazy<Any>>()

    /**
     * The key comes from the reified type argument, so register<LocalStorage> makes LocalStorage
     * the key; with no type argument the lambda's static return type is used, so
     * context.applicationContext is stored under Context.
     */
    private inline fun <reified T : Any> register(noinline initializer: () -> T) {
        services[T::class.java] = lazy(initializer)
    }

    /**
     * The first call for a key runs its initializer, including any nested get calls. A missing key
     * or a value that is not a T both throw IllegalStateException; get<LocalStorageImpl>() fails
     * even after LocalStorage is registered, because only LocalStorage is a key.
     */
    internal inline fun <reified T : Any> get(): T {
        return services[T::class.java]?.value as? T
            ?: throw IllegalStateException("Service of type ${T::class} has not been registered")
    }

    /**
     * Maps the SDK environment onto the network module's enum and gives NetworkDIModule a register
     * lambda that writes into services, so what it registers is read back through get like
     * everything else.
     */
    private fun registerNetworkDependencies(
        environment: Environment,
        authenticator: Authenticator
    ) {
        val networkEnvironment = when (environment) {
            Environment.PRODUCTION -> NetworkConfig.Environment.PRODUCTION
            Environment.STAGING -> NetworkConfig.Environment.STAGING
        }
        NetworkDIModule.registerNetworkDependencies(
            register = { type, initializer -> services[type] = lazy(initializer) },
            config = NetworkConfig(30L, 30L, 30L, environment = networkEnvironment),
            authenticator = authenticator,
            interceptors = listOf(
                NetworkErrorInterceptor { error ->
                    AuthAnalyticsManager.trackNetworkErrorEvent(
                        NetworkErrorEvent(
                            error.errorCode,
                            error.errorMessage,
                            error.errorType,
                            error.url,
                            error.method,
                            error.headers,
                            error.body,
                            error.duration
                        )
                    )
                },
                AuthHeaderInterceptor(get<HeaderProvider>())
            )
        )
    }

    internal fun init(
        context: Context,
        configuration: Configuration,
        hostDataProvider: HostDataProvider,
        environment: Environment
    ) {
        // Registered before the other steps because the token and header providers read it when
        // the API step resolves them.
        register { hostDataProvider }
        registerCoreDependencies(context, configuration, environment)
        registerLocalDataSourceDependencies()
        registerApisDependencies(configuration, environment)
        registerRemoteDataSourceDependencies()
        // Both callbacks are null here; only the AuthConfigurationV2 branch of
        // registerAuthSdkDependencies reads them.
        registerAuthSdkDependencies(null, null)
    }

    internal fun init(
        context: Context,
        configuration: Configuration,
        environment: Environment,
        hostDataProvider: HostDataProvider,
        launchUrlCallback: (String) -> Unit,
        callback: AuthSdkCallback,
    ) {
        register { hostDataProvider }
        registerCoreDependencies(context, configuration, environment)
        registerLocalDataSourceDependencies()
        registerApisDependencies(configuration, environment, callback.onUnAuthoriseCallback)
        registerRemoteDataSourceDependencies()
        registerAuthSdkDependencies(launchUrlCallback, callback)
    }

    private fun registerCoreDependencies(
        context: Context,
        configuration: Configuration,
        environment: Environment
    ) {
        // Stores the application context rather than the one passed in, under the Context key that
        // LocalStorageImpl reads.
        register { context.applicationContext }
        register { configuration }
        register { environment }
        // The explicit type argument makes CoroutineDispatcherProvider the key, so get() calls
        // that infer that type can find the dispatcher.
        register<CoroutineDispatcherProvider> { DefaultDispatcherProvider() }
        register { Gson() }
    }

    private fun registerLocalDataSourceDependencies() {
        register<LocalStorage> { LocalStorageImpl(get<Context>(), get<Gson>()) }
        register<LocalDataRepository> { LocalDataRepositoryImpl(get<LocalStorage>()) }
    }

    private fun registerApisDependencies(
        configuration: Configuration,
        environment: Environment,
        onUnAuthoriseCallback: ((String) -> Unit)? = null
    ) {
        // A configuration of any other type registers no Authenticator, so the
        // get<Authenticator>() at the end of this method then throws IllegalStateException.
        if (configuration is AuthConfiguration) {
            register<AuthenticationTokenProvider> {
                AuthenticationTokenProviderImpl(
                    configuration.hostGoIDToken,
                    get<HostDataProvider>(),
                    get<LocalDataRepository>()
                )
            }
            register<Authenticator> { TokenAuthenticator(get<AuthenticationTokenProvider>()) }
            register<HeaderProvider> {
                HeaderProviderImpl(
                    get<AuthenticationTokenProvider>(),
                    get<HostDataProvider>(),
                    get<LocalDataRepository>()
                )
            }
        } else if (configuration is AuthConfigurationV2) {
            // Replaces the Configuration entry from registerCoreDependencies with a Lazy over the
            // same object.
            register<Configuration> { configuration }
            register<Authenticator> { TokenAuthenticatorV2(onUnAuthoriseCallback!!) }
            register<HeaderProvider> {
                HeaderProviderV1Impl(
                    get<LocalDataRepository>(),
                    get<HostDataProvider>(),
                    configuration.identityAuthMode
                )
            }
        }

        // UrlProviderImpl reads the current Configuration entry, which is the object passed to
        // init in both branches.
        register<UrlProvider> { UrlProviderImpl(get<Configuration>()) }
        // This resolves the authenticator at once, so the branch above must have registered one.
        registerNetworkDependencies(environment, get<Authenticator>())
    }

    private fun registerRemoteDataSourceDependencies() {
        register<AuthApi> {
            // NetworkManager is not registered by this object itself; it must already be in
            // services when this Lazy is first read, and baseUrl is taken at that moment.
            get<NetworkManager>().createRetrofit(get<UrlProvider>().baseUrl)
                .create(AuthApi::class.java)
        }
        register<RemoteDataRepository> { RemoteDataRepositoryImpl(get<AuthApi>()) }
    }

    private fun registerAuthSdkDependencies(
        launchUrlCallback: ((String) -> Unit)?,
        callback: AuthSdkCallback?,
    ) {
        // Reads the Configuration back from the map instead of taking it as a parameter; it is the
        // same object given to init.
        val configuration = get<Configuration>()
        if (configuration is AuthConfiguration) {
            register<AuthSdk> {
                AuthSdkImpl(
                    get<LocalDataRepository>(),
                    get<RemoteDataRepository>(),
                    get(),
                    configuration,
                    get<AuthenticationTokenProvider>(),
                    get<HeaderProvider>(),
                    get<UrlProvider>()
                )
            }
        } else if (configuration is AuthConfigurationV2) {
            // This branch uses both the launch URL callback and the AuthSdkCallback, which only
            // the second init supplies.
            register<AuthSdk> {
                AuthSdkV3Impl(
                    localStorageRepository = get<LocalDataRepository>(),
                    remoteDataRepository = get<RemoteDataRepository>(),
                    coroutineDispatcherProvider = get(),
                    configuration = configuration,
                    urlProvider = get<UrlProvider>(),
                    headerProvider = get<HeaderProvider>(),
                    launchUrlCallback = launchUrlCallback!!,
                    authSdkCallback = callback!!,
                    gson = get<Gson>()
                )
            }
        }
    }
}
