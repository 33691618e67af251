/*
 * Chooses a plain YuvFormat or a NativeYuvFormat by the context's nativeEnabled option, passing
 * the name to either.
 */
package unnamed;

public final class YuvFormatFactory {
    public static final YuvFormat create(FormatContext formatContext, String name) {
        if (!formatContext.options.nativeEnabled) {
            return new YuvFormat(name);
        }
        return new NativeYuvFormat(name);
    }
}
