/*
 * Functional contract that builds a CaptureSession from a context and a KeyWrapper, and may throw.
 */
package unnamed;

import android.content.Context;

@FunctionalInterface
public interface CaptureSessionFactory {
  CaptureSession create(Context context, KeyWrapper streamSpecifications) throws Exception;
}
