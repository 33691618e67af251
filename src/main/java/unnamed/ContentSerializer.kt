/*
 * Turns a value into a string and a string back into a value, using the results and processor
 * settings given at construction. serialize borrows a builder, writes the value through a writer
 * that holds this instance and a new per-call cache, and returns the builder's text; the finally
 * block hands the buffer back even when writing throws. deserialize wraps the input string in a
 * reader bridge, decodes through it, then calls the bridge's IPostMessageServiceStub. The Default
 * companion is a shared instance built from default-constructed settings.
 */
package unnamed

public sealed class ContentSerializer(
    @JvmField public val results: ImageCaptureOutputFileResults,
    @JvmField public val processor: ImageProcessingUtilExternalSyntheticLambda0,
) : getRealtimeCaptureLatencyEstimate {

    @JvmField
    public val info: ImageInfoCC = ImageInfoCC()

    public fun <T> serialize(
        serializer: getOutputFormat<in T>,
        contentAsset: T,
    ): String {
        val builder = copyBitmapToByteBuffer()
        try {
            val writer = builder as getTotalCaptureLatencyMillis
            // Starts with one null slot per entry of nativeRotateYUV.ICustomTabsCallbackStub() and
            // is created on each call, so nothing cached here carries over to a later call.
            val modeReuseCache = arrayOfNulls<getSavedUri>(nativeRotateYUV.ICustomTabsCallbackStub().size)
            lambdarotateYUV1(writer, this, nativeRotateYUV.OBJ, modeReuseCache).valueOf(serializer, contentAsset)
            return builder.toString()
        } finally {
            // Hand the builder's buffer back for reuse
            ImageCaptureExtKttakePicture42.asBinder(builder.valueOf)
        }
    }

    public fun <T> deserialize(
        decoder: getJpegQuality<out T>,
        string: String,
    ): T {
        val bridge = lambdaconvertYUVToRGB0.ICustomTabsCallbackStub(this, string)
        val result = copyByteBufferToBitmap(this, nativeRotateYUV.OBJ, bridge, decoder.descriptor, null)
            .values(decoder)
        // This runs only after decoding returns; if decoding throws, the exception propagates and
        // this step does not run.
        bridge.IPostMessageServiceStub()
        return result
    }

    public companion object Default : ContentSerializer(
        ImageCaptureOutputFileResults(),
        rotateYUV.valueOf(),
    )
}
