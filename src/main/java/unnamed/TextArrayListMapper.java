/*
 * Kotlin one-argument function that forwards to TextArraySourceFunctions.mapItems, passing source,
 * supplier and mapper in that order.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextArrayListMapper implements Function1 {
    private TextArraySource textArray;
    private Function0 supplier;
    private TypedArrayMapper transform;

    @Override
    public final Object invoke(Object obj) {
        TextArraySource textArray = this.textArray;
        Function0 supplier = this.supplier;
        TypedArrayMapper transform = this.transform;
        // The list argument is only cast, never used, so a non-null non-List argument throws
        // ClassCastException.
        List list = (List) obj;
        return TextArraySourceFunctions.mapItems(textArray, supplier, transform);
    }

    public TextArrayListMapper(TextArraySource textArray, Function0 supplier, TypedArrayMapper transform) {
        this.textArray = textArray;
        this.supplier = supplier;
        this.transform = transform;
    }
}
