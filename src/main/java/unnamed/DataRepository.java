/*
 * Holds the local and remote data sources and a DialogSetup given at construction; the accessors
 * return those same instances, so all callers share them.
 */
package unnamed;

public final class DataRepository implements DataSourceHolder {
    private final DialogSetup dialog;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    public DataRepository(LocalDataSource localDataSource, RemoteDataSource remoteDataSource, DialogSetup dialogSetup) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
        this.dialog = dialogSetup;
    }

    @Override
    public final LocalDataSource localDataSource() {
        return this.localDataSource;
    }

    @Override
    public final RemoteDataSource remoteDataSource() {
        return this.remoteDataSource;
    }
}
