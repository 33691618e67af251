/*
 * Holds a SoundPool together with two insertion-ordered, synchronized maps. One is keyed by
 * integer id, and the other groups
 * lambdaaddCameraSurfaceAndErrorListener1androidxcameracorePreview lists by PreviewDefaults. The
 * maps start empty and are public for callers to fill. Iterating over them still requires
 * synchronizing on the map.
 */
package unnamed;

import android.media.SoundPool;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SoundPoolHolder {
   public final SoundPool soundPool;
   public final Map<Integer, lambdaaddCameraSurfaceAndErrorListener1androidxcameracorePreview> surfacesById;
   public final Map<PreviewDefaults, List<lambdaaddCameraSurfaceAndErrorListener1androidxcameracorePreview>> surfacesByDefaults;

   public SoundPoolHolder(SoundPool pool) {
      this.soundPool = pool;
      Map map = Collections.synchronizedMap(new LinkedHashMap());
      this.surfacesById = map;
      map = Collections.synchronizedMap(new LinkedHashMap());
      this.surfacesByDefaults = map;
   }
}
