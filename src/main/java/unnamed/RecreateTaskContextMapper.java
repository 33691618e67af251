/*
 * Kotlin function that ignores its argument and returns ContentSource.recreateTaskContent for the
 * content source captured when the mapper was built.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RecreateTaskContextMapper implements Function1 {
    private final ContentSource content;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ContentSource.recreateTaskContent(this.content);
    }

    public RecreateTaskContextMapper(ContentSource content) {
        this.content = content;
    }
}
