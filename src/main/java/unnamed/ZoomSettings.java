/*
 * Zoom state built from a ZoomConfig. It copies the constraints and profile, and both zoomFactor
 * and cachedZoomFactor default to 3.
 */
package unnamed;

public final class ZoomSettings {
   public ZoomConstraints constraints;
   private int cachedZoomFactor;
   private ZoomProfile profiles;
   public int value;
   public int zoomFactor;

   public ZoomSettings(ZoomConfig config) {
      this.zoomFactor = 3;
      this.cachedZoomFactor = 3;
      this.constraints = config.constraints;
      this.profiles = config.profile;
      // A profile zoomFactor of 0 or less keeps the default of 3 in both fields.
      if (config.profile.zoomFactor > 0) {
         this.zoomFactor = config.profile.zoomFactor;
         this.cachedZoomFactor = config.profile.zoomFactor;
      }

   }
}
