/*
 * Turns a JSON icon description into an ImageStyle. loadIcon passes only descriptions whose "type"
 * is "asset" to loadAssetIcon. That method resolves "location" through the Flutter asset lookup,
 * opens the file with AssetManager and decodes it into a BitmapDrawable. A null object or any
 * other type gives an ImageStyle with no image.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import io.flutter.embedding.engine.plugins.FlutterPlugin
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream

class ShareTargetAssetLoader(private val assets: FlutterPlugin.FlutterAssets?) {
    @Throws(IOException::class)
    fun loadIcon(context: Context?, obj: JSONObject?): ImageStyle {
        return if (obj == null) ImageStyle(null, null, null, null, 15, null)
        else {
            var type: String? = null
            try {
                // getString throws when the key is absent, so a missing type stays null and ends
                // in the empty ImageStyle.
                type = obj.getString("type")
            } catch (e: Exception) {
            }
            if (type == "asset") {
                loadAssetIcon(context, obj)
            } else ImageStyle(null, null, null, null, 15, null)
        }
    }

    @Throws(IOException::class)
    private fun loadAssetIcon(context: Context?, obj: JSONObject): ImageStyle {
        var location: String? = null
        try {
            location = obj.getString("location")
        } catch (e: Exception) {
        }
        var assetFileName: String? = null
        if (location != null && assets != null) {
            assetFileName = assets.getAssetFilePathByName(location)
        }
        var open: InputStream? = null
        // An asset description with a null context throws NullPointerException here, and a failing
        // open throws IOException to loadIcon's caller.
        val assetManager = context!!.assets
        if (assetFileName != null && assetManager != null) {
            open = assetManager.open(assetFileName)
        }
        var icon: Drawable? = null
        try {
            val options = BitmapFactory.Options()
            options.inDensity = 240
            icon = BitmapDrawable(context.resources, BitmapFactory.decodeStream(open, null, options))
        } catch (e: Exception) {
        }
        return ImageStyle(null, icon, null, null, 13, null)
    }
}
