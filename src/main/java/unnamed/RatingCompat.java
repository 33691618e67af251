/*
 * Process-wide holder of mutable settings. getInstance creates the single RatingCompat lazily
 * under the class lock, so concurrent first calls get one instance, and callers read or write its
 * public fields directly. The static mode, enabled and application fields belong to the class
 * itself and are shared apart from the instance.
 */
package unnamed;

import android.app.Application;

public class RatingCompat {
    public static IMediaSessionStub mode = IMediaSessionStub.ONLINE;
    private static RatingCompat instance;
    public static boolean enabled = true;
    public static Application application;
    public String locale;
    public boolean analyticsEnabled = false;
    public String baseUrl;
    public String endpoint;
    public String userAgent;
    public boolean cacheEnabled = true;
    public String token;
    public boolean loggingEnabled = false;
    public boolean debug;
    public String region;
    public boolean testMode = false;
    public String apiKey;
    public ParcelableVolumeInfo info;
    public String name;

    private RatingCompat() {
    }

    public static RatingCompat getInstance() {
        RatingCompat config;
        synchronized (RatingCompat.class) {
            if (instance == null) {
                instance = new RatingCompat();
            }
            config = instance;
        }
        return config;
    }
}
