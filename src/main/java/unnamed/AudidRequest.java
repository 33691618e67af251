package unnamed;

/**
 * One request: the URL and the encoded body posted to it.
 */
public final class AudidRequest {
    public final String url;
    public final String body;

    private AudidRequest(String url, String body) {
        this.url = url;
        this.body = body;
    }

    public static AudidRequest create(String url, String body) {
        return new AudidRequest(url, body);
    }
}
