package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

// Fold callback: hands each context element to the collector together with the target array and running index.
class ElementFoldAction(
   private val elements: Array<CoroutineContext>,
   private val index: Ref.IntRef
) : (Unit, CoroutineContext.Element) -> Any? {
   /**
    * Delegates storage to the combined context, which writes the element into the shared array at
    * the running index.
    */
   override operator fun invoke(unit: Unit, element: CoroutineContext.Element): Any? {
      return CombinedCoroutineContext.storeElement(elements, index, element)
   }
}
