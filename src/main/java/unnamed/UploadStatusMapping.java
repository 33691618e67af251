/*
 * Builds, once at class load, the lookup from UploadStatus ordinal to switch case label.
 */
package unnamed;

// Ordinal-to-case table for switches over UploadStatus.
public abstract class UploadStatusMapping {
   public static final int[] $SwitchMap$unnamed$UploadStatus;

   static {
      // Only DOCUMENTS_UPLOADING_COMPLETED, SLIK_FORM and DOCUMENTS_UPLOADING_FAILED get labels 1
      // to 3; any other constant keeps 0.
      int[] mapping = new int[UploadStatus.values().length];
      try {
         mapping[UploadStatus.DOCUMENTS_UPLOADING_COMPLETED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UploadStatus.SLIK_FORM.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UploadStatus.DOCUMENTS_UPLOADING_FAILED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$UploadStatus = mapping;
   }
}
