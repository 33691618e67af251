/*
 * Holds a request's URL, body text and result launcher, set through the constructor. The nested
 * Options class carries equivalent values as public fields.
 */
package unnamed;

public final class RequestConfig {
    private String url;
    public String body;

    public ActivityResultCallerLauncher launcher;

    public RequestConfig(String url,String body,ActivityResultCallerLauncher launcher){
        this.url = url;
        this.body = body;
        this.launcher = launcher;
    }

    public static final class Options {
        public String url;
        public String text;
        public ActivityResultCallerLauncher launcher;
    }
}
