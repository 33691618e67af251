/*
 * Fixed-size segment in a linked chain of semaphore segments. Each slot lives in an atomic array,
 * and cancelled waiters are marked there. Once every slot in the segment has been cancelled, the
 * segment unlinks itself.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

final class SegmentNode extends ConcurrentSegment<SegmentNode> {
   /**
    * Holds one slot per waiter. Its length matches slotCount, which the removal check relies on.
    */
   final AtomicReferenceArray items = new AtomicReferenceArray(SemaphoreSupport.segmentSize());

   public SegmentNode(long id, SegmentNode previous, int pointers) {
      super(id, previous, pointers);
   }

   @Override
   public final int slotCount() {
      return SemaphoreSupport.segmentSize();
   }

   @Override
   public final void onCancellation(int index, CoroutineContext context) {
      // Marking the slot with the cancelled sentinel keeps other code from resuming that waiter.
      SymbolMarker cancelled = SemaphoreSupport.cancelledMarker();
      this.items.set(index, cancelled);
      // the segment is removed once every slot has been cancelled
      if (ConcurrentSegment.CLEANED_COUNTER.incrementAndGet(this) == this.slotCount()) {
         this.remove();
      }

   }

   @Override
   public final String toString() {
      return "SemaphoreSegment[id=" + this.id + ", hashCode=" + this.hashCode() + ']';
   }
}
