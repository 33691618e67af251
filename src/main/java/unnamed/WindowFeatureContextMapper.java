/*
 * Kotlin function that ignores its argument and returns ContentSource.windowFeatureContent for the
 * content source captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class WindowFeatureContextMapper implements Function1 {
    private final ContentSource content;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ContentSource.windowFeatureContent(this.content);
    }

    public WindowFeatureContextMapper(ContentSource content) {
        this.content = content;
    }
}
