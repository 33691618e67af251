/*
 * Abstract base for suspend lambdas that records their arity and passes an optional completion
 * callback to the continuation base.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class SuspendBlock : ContinuationBase, FunctionBase<Any?>, SuspendingFunction {
    override val arity: Int

    public constructor(arity: Int) : super(null) {
        this.arity = arity
    }
    public constructor(arity: Int, completion: CompletionCallback<Any?>?) : super(completion) {
        this.arity = arity
    }

    /**
     * Without a completion, renders itself as a lambda through Reflection.renderLambdaToString;
     * otherwise it defers to the base toString.
     */
    public override fun toString(): String {
        val completion = this.getCompletion()
        if (completion == null) {
            return Reflection.renderLambdaToString(this)
        }
        return super.toString()
    }
}
