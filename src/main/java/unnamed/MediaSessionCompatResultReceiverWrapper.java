/*
 * Lazily creates one shared instance that carries a fixed set of defaults: flags, counts,
 * timeouts, host and path lists, version strings and a rate. Each value is set where it is
 * declared. Only the values flag is public, and this class offers no other way to read or change
 * the rest.
 */
package unnamed;

public class MediaSessionCompatResultReceiverWrapper {
   private static MediaSessionCompatResultReceiverWrapper instance;
   private boolean allowRetry = false;
   /**
    * List fields start as empty arrays rather than null.
    */
   private String[] allowedHosts = new String[0];
   private boolean async = false;
   private int bufferCount = 5;
   private int bufferSize = 48;
   private String[] blockedHosts = new String[0];
   private boolean cacheEnabled = true;
   private String cachePath = "";
   private int compressed = 0;
   private int connectTimeout = 12000;
   private boolean debugEnabled = false;
   /**
    * Built from the text "{}" when the single instance is created.
    */
   private IMediaControllerCallbackStub defaultSettings = new IMediaControllerCallbackStub("{}");
   private String[] excludedPaths = new String[0];
   private boolean followRedirects = true;
   private boolean keepAlive = true;
   private boolean logEnabled = true;
   private boolean logToFile = false;
   private String minVersion = "3.*";
   private int maxConnections = 3;
   private int maxRetries = 2;
   private int minLevel = 2;
   private String proxyHost = null;
   private String version = "0";
   private String supportedVersions = "1.12.11.0, 1.15.15.0, 1.14.13.0, 1.13.12.0";
   private double rate = 1.0;
   private int readTimeout = 5000;
   private String scheme = "http";
   private String[] headers = new String[0];
   private boolean retryOnFailure = false;
   private boolean strict = false;
   private boolean trustAll = false;
   /**
    * The only field reachable from outside; it is mutable and starts false.
    */
   public boolean values = false;
   private boolean secure = false;
   private boolean paused = false;
   private String proxyUser = "";
   private String userAgent = "";
   private String certificatePath = "";
   private String[] includedPaths = new String[0];
   private boolean verbose = false;
   private int threadCount = 1;
   private int priority = 0;
   private int cacheDuration = 600000;

   public static MediaSessionCompatResultReceiverWrapper values() {
      // Locking on the class object keeps concurrent first calls from creating two instances.
      synchronized (MediaSessionCompatResultReceiverWrapper.class) {
         if (instance == null) {
            instance = new MediaSessionCompatResultReceiverWrapper();
         }

         return instance;
      }
   }
}
