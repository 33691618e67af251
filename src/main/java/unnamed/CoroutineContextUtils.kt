package unnamed

import kotlin.Pair
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Helpers for building coroutine contexts.
 */
object CoroutineContextUtils {
    /**
     * Builds the context for a new task: the scope context plus [context], an id while debugging,
     * and a dispatcher when none is set.
     */
    @JvmStatic
    fun newContext(scope: TaskScope, context: CoroutineContext): CoroutineContext {
        val combined = mergeContexts(scope.coroutineContext, context, true)
        val withId = if (DebugState.isEnabled()) {
            // tag the context with a fresh id while debugging is enabled
            combined + TaskId(DebugState.idCounter().incrementAndGet())
        } else {
            combined
        }
        // add the default dispatcher when the merged context has none
        return if (combined !== DispatcherRegistry.defaultDispatcher() && combined[ContextKeys.DISPATCHER] == null) {
            withId + DispatcherRegistry.defaultDispatcher()
        } else {
            withId
        }
    }

    /**
     * Merges two contexts, combining the copyable elements of [context] with those of [element].
     *
     * @param context the context whose elements come first.
     * @param copyElements when `true`, copyable elements found only in [context] are copied.
     */
    @JvmStatic
    fun mergeContexts(context: CoroutineContext, element: CoroutineContext, copyElements: Boolean): CoroutineContext {
        // fast path #1 -- no extra wrappers
        val hasElement = context.fold(false, HasCopyableElement())
        // If neither side has a copyable element, a plain plus is enough.
        val hasWorkable = element.fold(false, HasCopyableElement())
        if (!hasElement && !hasWorkable) { // fast path when neither is true
            return context + element
        }

        // Mutable holder, so the fold can remove the keys it has already merged from [element].
        val originalWorkable = Ref.ObjectRef<CoroutineContext>().also { it.element = element }

        // the actual work happens here
        val merged = context.fold<CoroutineContext>(EmptyContexts.EMPTY, CombineContexts(originalWorkable, copyElements))

        // copy the copyable elements left in the added context
        if (hasWorkable) {
            // Elements found only in [element] are copied here whether or not copyElements is set.
            originalWorkable.element = originalWorkable.element.fold<CoroutineContext>(EmptyContexts.EMPTY, ElementCopier())
        }

        // return result
        return merged + originalWorkable.element
    }

    /**
     * Returns null unless [frame] is a StackFrame and [context] has a completion element.
     */
    @JvmStatic
    fun findCompletionFrame(frame: Resumable<*>, context: CoroutineContext, o: Any?): CompletionFrame<*>? {
        val isFrame = frame is StackFrame
        if (!isFrame) return null
        context[CompletionKey.INSTANCE] ?: return null
        // walk up the caller frames until a boundary or a completion frame is reached
        var current: StackFrame = frame as StackFrame
        var parent: CompletionFrame<*>? = null
        // Stops at a boundary or at the top of the chain, and then returns null.
        while (current !is FrameBoundary) {
            current = current.callerFrame ?: break
            if (current is CompletionFrame<*>) {
                parent = current
                break
            }
        }
        if (parent != null) {
            // Saves the context and value on the completion frame so they can be restored later.
            parent.threadLocalIsSet = true
            parent.savedState.set(Pair(context, o))
        }
        return parent
    }
}
