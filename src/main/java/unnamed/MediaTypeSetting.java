/*
 * Mutable pair of a media type and a nullable Boolean flag, created empty or filled.
 */
package unnamed;

public final class MediaTypeSetting {
    public MediaType mediaType;
    public Boolean flag;

    public MediaTypeSetting(){}

    public MediaTypeSetting(MediaType mediaType, Boolean flag) {
        this.mediaType = mediaType;
        this.flag = flag;
    }
}
