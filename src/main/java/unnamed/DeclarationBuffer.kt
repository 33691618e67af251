/*
 * Combines getImageInfo and isAffectedOnePlusModel, adds four boolean flag queries, and restates
 * isSuspend from a parent.
 */
package unnamed

public interface DeclarationBuffer<R> : getImageInfo<R>, isAffectedOnePlusModel<R> {
    fun isExternal(): Boolean

    fun isInfix(): Boolean

    fun isInline(): Boolean

    fun isOperator(): Boolean

    override fun isSuspend(): Boolean
}
