package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/**
 * Fold step that merges a context with the copyable elements still left in [ref]; each matched key
 * is removed from [ref] so it is merged only once.
 */
class CombineContexts(
    private val ref: Ref.ObjectRef<CoroutineContext>,
    private val copyElements: Boolean
) : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        // Elements that cannot be copied are added unchanged.
        if (element !is CopyableElement) return acc + element
        val removed = ref.element[element.key]
        return if (removed == null) {
            // this is the first copyable element with this key -- include it into the result
            acc + if (copyElements) element.copyForChild() else element
        } else {
            // otherwise just remove the element from ref context, thus, combining them together
            ref.element = ref.element.minusKey(element.key)
            // The result holds one merged element per key, taking the place of both originals.
            acc + element.mergeForChild()
        }
    }
}
