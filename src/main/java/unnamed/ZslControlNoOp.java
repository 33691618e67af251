/*
 * Dependency-injection component that builds a chain of memoized providers from a DataModule and a
 * BasicModule and hands out the SimpleRepository and Gson at the chain's ends. The constructor
 * wires providers in dependency order: the data source feeds the data service, the interceptor
 * feeds the SSO API, both feed the RPC service, and the data service, RPC service and database
 * feed the repository. Gson depends only on BasicModule.
 */
package unnamed;

import com.google.gson.Gson;
import com.fenridex.login.sso.data.network.SSOApi;
import com.fenridex.login.sso.di.BasicModule;
import com.fenridex.login.sso.di.DataModule;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ZslControlNoOp implements DataComponent {
  private ValueSource<DataSource> appModule;

  private ValueSource<DataService> provideLoginActivity;

  private ValueSource<RpcInterceptor> getSSOData;

  private ValueSource<SSOApi> getLogin;

  private ValueSource<RpcService> rpcServiceProvider;

  private ValueSource<LocalDatabase> provideDatabaseProvider;

  private ValueSource<SimpleRepository> getFaceSensorResultProvider;

  private ValueSource<Gson> gsonProvider;

  // The byte argument is ignored; it only gives a non-private way in to the private constructor.
  ZslControlNoOp(BasicModule basicModule, DataModule dataModule, byte b) {
    this(basicModule, dataModule);
  }

  private ZslControlNoOp(BasicModule basicModule, DataModule dataModule) {

    // Order matters: each factory receives fields assigned above it, so moving a line down would
    // hand a later factory a null source.
    this.appModule = Memoizer.memoize((ValueSource) DataSourceFactory.create(dataModule));
    this.provideLoginActivity =
        Memoizer.memoize(
            (ValueSource) ZslControlProvider.create(dataModule, appModule));
    this.getSSOData = Memoizer.memoize((ValueSource) RpcInterceptorFactory.create(dataModule));
    this.getLogin = Memoizer.memoize((ValueSource) SsoApiFactory.create(dataModule, getSSOData));
    this.rpcServiceProvider = Memoizer.memoize((ValueSource) RpcServiceFactory.create(dataModule, getLogin, getSSOData));
    this.provideDatabaseProvider = Memoizer.memoize((ValueSource) LocalDatabaseFactory.create(dataModule));
    this.getFaceSensorResultProvider =
        Memoizer.memoize((ValueSource) SimpleRepositoryFactory.create(dataModule, provideLoginActivity, rpcServiceProvider, provideDatabaseProvider));
    this.gsonProvider = Memoizer.memoize((ValueSource) GsonFactory.create(basicModule));
  }

  @Override
  public final SimpleRepository provideSimpleRepository() {
    return getFaceSensorResultProvider.get();
  }

  @Override
  public final Gson getGson() {
    return gsonProvider.get();
  }

  public static final class Builder {
    private BasicModule basicModule;

    public DataModule dataModule;

    public Builder(byte b) {
      this();
    }

    private Builder() {}

    /**
     * A missing BasicModule is replaced with a default one, while DataModule has no default and is
     * passed to BuilderChecks.requireSet before construction.
     */
    public final DataComponent build() {
      if (basicModule == null) {
        this.basicModule = new BasicModule();
      }

      BuilderChecks.requireSet(dataModule, DataModule.class);
      return new ZslControlNoOp(basicModule, dataModule, (byte) 0);
    }
  }
}
