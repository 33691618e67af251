package unnamed;

/**
 * Adds nothing to imageAnalysisFormat and declares only a no-argument constructor.
 */
class ImageAnalysisDefault extends imageAnalysisFormat {

    public ImageAnalysisDefault() {
    }
}
