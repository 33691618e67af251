package unnamed;

public final class EffectTargets {
   /**
    * Unwraps defaultonPostviewBitmapAvailable layers recursively; any type other than the two
    * handled yields null.
    */
   public static getCropRect<?> values(isProcessingPipelineEnabled enabled) {
      getCropRect<?> result;
      if (enabled instanceof lambdacreatePipeline3androidxcameracoreImageCapture) {
         result = ((lambdacreatePipeline3androidxcameracoreImageCapture)enabled).values;
      } else {
         if (!(enabled instanceof defaultonPostviewBitmapAvailable)) {
            return null;
         }

         result = values(((defaultonPostviewBitmapAvailable)enabled).asInterface);
      }

      return result;
   }
}
