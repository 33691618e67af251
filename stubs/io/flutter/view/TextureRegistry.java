// Stand-in for Flutter's TextureRegistry (io.flutter.view): surface textures that the engine
// would draw in Flutter's scene; here backed by Android SurfaceTextures that nothing composites.
package io.flutter.view;

import android.graphics.SurfaceTexture;

public interface TextureRegistry {
    SurfaceTextureEntry createSurfaceTexture();

    interface SurfaceTextureEntry {
        SurfaceTexture surfaceTexture();

        long id();

        void release();
    }
}
