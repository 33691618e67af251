/*
 * Five constants naming kinds of bitmap source; they carry no fields or behavior.
 */
package unnamed;

public enum BitmapSourceType {
    DrawableResource,
    BitmapFilePath,
    ContentUri,
    FlutterBitmapAsset,
    ByteArray
}
