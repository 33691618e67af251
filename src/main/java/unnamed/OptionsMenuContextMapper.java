/*
 * Kotlin function that ignores its argument and returns ContentSource.optionsMenuContent for the
 * content source captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OptionsMenuContextMapper implements Function1 {
    private final ContentSource content;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ContentSource.optionsMenuContent(this.content);
    }

    public OptionsMenuContextMapper(ContentSource content) {
        this.content = content;
    }
}
