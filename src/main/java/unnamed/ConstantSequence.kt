package unnamed

// Sequence that always hands out the same shared iterator and returns itself when trimmed
object ConstantSequence : Sequence<Nothing>, SequenceTrimmer<Nothing> {

    /**
     * Every call returns the same shared iterator object, not a fresh one.
     */
    override fun iterator(): Iterator<Nothing> {
        return ConstantIterator
    }

    /**
     * Trimming by any count, including zero or a negative number, returns this same sequence.
     */
    override fun trim(count: Int): Sequence<Nothing> {
        return ConstantSequence
    }
}
