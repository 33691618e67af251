/*
 * Holds a single public listener field that the constructor leaves null.
 */
package unnamed;

public final class ApiModelOutline {
    public AppEventListener listener;

    public ApiModelOutline() {

    }
}
