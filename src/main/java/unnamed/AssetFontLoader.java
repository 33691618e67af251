/*
 * Turns a style object's fontName into a Flutter asset key, maps that key to an asset path and
 * loads the font from the app's AssetManager. Every failure is swallowed, so callers get a
 * Typeface or null. The one exception that escapes is the one thrown when ctx is null.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import java.io.InputStream;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class AssetFontLoader {
    /**
     * May be null; then no asset path is resolved and createTypeface returns null.
     */
    private final FlutterPlugin.FlutterAssets flutterAssets;

    public AssetFontLoader(FlutterPlugin.FlutterAssets flutterAssets) {
        this.flutterAssets = flutterAssets;
    }

    public final Typeface createTypeface(Context ctx, JSONObject style) {

        if (style == null) {
            return null;
        }

        String fontName = null;
        try {
            fontName = style.optString("fontName");
        } catch (Exception ignored) {
        }

        if (fontName == null || fontName.length() == 0) {
            return null;
        }

        String assetPath = null;
        try {
            // The suffix check is case-sensitive, so "Title.TTF" becomes "Title.TTF.ttf".
            if (!StringsKt.endsWith(fontName, ".ttf", false) && !StringsKt.endsWith(fontName, ".otf", false)) {
                fontName = fontName + ".ttf";
            }

            // Names already starting with "assets" are snake-cased whole; other names are
            // snake-cased and placed under assets/fonts/.
            boolean hasAssetsPrefix = StringsKt.startsWith(fontName, "assets", false);
            if (!hasAssetsPrefix) {
                assetPath = this.flutterAssets != null ?
                        this.flutterAssets.getAssetFilePathByName("assets/fonts/" + toSnakeCase(fontName)) : null;
            } else {
                assetPath = this.flutterAssets != null ?
                        this.flutterAssets.getAssetFilePathByName(toSnakeCase(fontName)) : null;
            }
        } catch (Exception ignored) {
        }

        AssetManager assetManager = ctx.getAssets();

        Typeface typeface = null;

        try {
            InputStream inputStream = null;
            // Opening the stream only confirms that the asset exists; a missing file throws and
            // leaves typeface null.
            if (assetPath != null && assetManager != null) {
                inputStream = assetManager.open(assetPath);
            }

            if (inputStream != null) {
                typeface = Typeface.createFromAsset(ctx.getAssets(), assetPath);
            }
        } catch (Exception ignored) {
        }

        return typeface;
    }

    /**
     * Converts dashed or camel-case names to lower snake case. Example: "MySans-Bold.ttf" becomes
     * "MySans_Bold.ttf", then "My_Sans_Bold.ttf", then "my_sans_bold.ttf". The second pattern
     * splits runs of capitals, so "XMLFont" becomes "xml_font". On any exception the input is
     * returned unchanged.
     */
    private static String toSnakeCase(String s) {
        String result = s;
        try {
            CharSequence dashesReplaced = (CharSequence) StringsKt.replace(s, "-", "_", false);
            CharSequence wordsSplit = new Regex("([a-z0-9])([A-Z])").replace(dashesReplaced, "$1_$2");
            result = new Regex("([A-Z])([A-Z][a-z])").replace(wordsSplit, "$1_$2").toLowerCase();
        } catch (Exception ignored) {
        }

        return result;

    }

}
