/*
 * Animatable property for an ImageView's image matrix. set applies the given matrix directly; get
 * copies the current one into a single reused matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class MatrixProperty extends Property<ImageView, Matrix> {
  /**
   * Returned by every get call, so each call overwrites the previous result.
   */
  private final Matrix matrix = new Matrix();
  
  public MatrixProperty() {
    super(Matrix.class, "imageMatrixProperty");
  }
  
  @Override
  public final Matrix get(ImageView imageView) {
    matrix.set(imageView.getImageMatrix());
    return matrix;
  }
  
  @Override
  public final void set(ImageView imageView, Matrix matrix) {
    imageView.setImageMatrix(matrix);
  }
}
