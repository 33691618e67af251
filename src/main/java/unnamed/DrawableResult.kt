package unnamed

import android.graphics.drawable.Drawable

/** A drawable loaded by AssetDrawableLoader; empty when nothing could be loaded. */
data class DrawableResult(val drawable: Drawable? = null)
