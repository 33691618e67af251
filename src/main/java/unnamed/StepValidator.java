package unnamed;

class StepValidator {
   public static final void checkStep(boolean isPositive, Number step) {
      if(!isPositive) {
         throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
      }
   }

   public StepValidator() {
   }
}
