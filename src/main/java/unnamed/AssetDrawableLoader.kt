/*
 * Builds a DrawableResult from a JSON description by decoding an image bundled as a Flutter asset.
 * load reads "type" and passes only "asset" on to loadAsset. loadAsset resolves "location" through
 * the FlutterAssets lookup, opens the file with the Context's AssetManager and decodes it with
 * Drawable.createFromStream. A missing key, a null lookup or a failed decode gives a result
 * without a drawable.
 */
package unnamed

import android.content.Context
import android.content.res.AssetManager
import android.graphics.drawable.Drawable
import io.flutter.embedding.engine.plugins.FlutterPlugin
import org.json.JSONObject

/**
 * Creates a [DrawableResult] from its platform object representation.
 *
 * Only entries whose "type" is "asset" are loaded, from the asset named by "location".
 */
class AssetDrawableLoader(private val flutterAssets: FlutterPlugin.FlutterAssets?) {

    /**
     * Creates an instance based on the given parameters
     */
    fun load(ctx: Context, params: JSONObject?): DrawableResult {
        if (params == null) {
            // Empty structure
            return DrawableResult();
        }
        // JSONObject.getString throws when the key is absent or not convertible, so the catch
        // turns that into null, which falls to the else branch.
        val loadType = params.let {
            try {
                it.getString("type")
            } catch (cause: Exception) {
                null
            }
        }
        return when (loadType) {
            "asset" -> loadAsset(ctx, params)
            else -> DrawableResult();
        }
    }

    private fun loadAsset(ctx: Context, params: JSONObject): DrawableResult {
        val location = params.let {
            try {
                it.getString("location")
            } catch (cause: Exception) {
                null
            }
        }

        // If either location or flutterAssets is null, assetFileName stays null and no stream is
        // opened.
        val assetFileName = location?.let { flutterAssets?.getAssetFilePathByName(it) }
        val assets: AssetManager? = ctx.assets
        val inputStream = assetFileName?.let {
            assets?.open(it)
        }

        // A decode error is swallowed as null, so the result simply carries no drawable.
        val serializableDrawable = if (inputStream != null) {
            try {
                Drawable.createFromStream(inputStream, null)
            } catch (cause: Exception) {
                null
            }
        } else {
            null
        }

        return DrawableResult(drawable = serializableDrawable);
    }

}
