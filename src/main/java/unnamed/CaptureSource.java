/*
 * Joins two parent interfaces and adds getters for output options and a resolver.
 */
package unnamed;

public interface CaptureSource
    extends ImageCaptureExternalSyntheticLambda3, ImageCaptureExternalSyntheticLambda2 {

  ImageCaptureOutputFileOptionsBuilder getOutputOptions();

  getContentResolver getResolver();

}
