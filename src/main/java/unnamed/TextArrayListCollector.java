/*
 * Kotlin one-argument function that delegates to TextArraySourceFunctions.collectItems with the
 * mapper, source and supplier captured at construction.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextArrayListCollector implements Function1 {
    private TypedArrayMapper transform;
    private TextArraySource textArray;
    private Function0 supplier;

    @Override
    public final Object invoke(Object obj) {
        TypedArrayMapper transform = this.transform;
        TextArraySource textArray = this.textArray;
        Function0 supplier = this.supplier;
        // The incoming list is cast but not passed on, so the result depends only on the captured
        // values; a non-List argument still fails the cast.
        List list = (List) obj;
        return TextArraySourceFunctions.collectItems(transform, textArray, supplier);
    }

    public TextArrayListCollector(TypedArrayMapper transform, TextArraySource textArray, Function0 supplier) {
        this.transform = transform;
        this.textArray = textArray;
        this.supplier = supplier;
    }
}
