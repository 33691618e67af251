package unnamed;

public final class ContinuationState extends ContinuationFrame {
   public Object result;
   public int label;
   public FilterController delegate;
   public boolean isFlagged;
   private FilterController owner;

   public ContinuationState(FilterController owner, ContinuationFrame frame) {
      this.owner = owner;
      super(frame);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspended call that it is being resumed.
      this.label |= Integer.MIN_VALUE;
      // Resumes reload with null and false; the real state comes from this frame.
      return this.owner.reload(null, false, this);
   }
}
