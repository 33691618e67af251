/*
 * Creates one shared instance when the class loads; callers read and assign its outline field
 * directly.
 */
package unnamed;

public final class ApiModelSingleton {
    private static final ApiModelSingleton instance = new ApiModelSingleton();
    public ApiModelOutline outline;

    public static ApiModelSingleton getInstance() {
        return instance;
    }
}
