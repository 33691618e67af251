/*
 * Describes a reflected type by its type-argument projections and an optional classifier.
 */
package unnamed

import kotlin.reflect.KTypeProjection

public interface ReflectedType : AnnotatedReflectElement {
    val arguments: List<KTypeProjection>
    val classifier: TypeClassifier?
}
