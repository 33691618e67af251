/*
 * Wraps a two-argument block as a Kotlin Sequence: each iterator() call makes a new
 * BlockSequenceIterator and stores in its nextStep the block prepared with that iterator passed
 * both plainly and as a StepContinuation.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class BlockSequence implements Sequence {
    private Function2 block;

    public BlockSequence(Function2 block) {
        this.block = block;
    }

    @Override
    public final Iterator iterator() {
        Function2 block = this.block;
        BlockSequenceIterator iterator = new BlockSequenceIterator();
        iterator.nextStep = Coroutines.createUnintercepted(block, iterator, (StepContinuation) iterator);
        return (Iterator) iterator;
    }
}
