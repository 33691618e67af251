/*
 * Accessors for a pending task and an integer count held by an implementer.
 */
package unnamed;

public interface ImageAnalysisHolder {
  PendingTask<?> getPending();

  void setPending(PendingTask<?> pending);

  int getCount();

  void setCount(int count);
}
