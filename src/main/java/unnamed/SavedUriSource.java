/*
 * Joins two parent interfaces and adds a getter for a resolver.
 */
package unnamed;

public interface SavedUriSource extends ImageCapture1, takePicture {

  getContentResolver getResolver();
}
