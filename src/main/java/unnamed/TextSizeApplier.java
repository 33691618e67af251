/*
 * Callback with a single method that receives a TextViewTarget to act on.
 */
package unnamed;

public interface TextSizeApplier {
  void apply(TextViewTarget textViewCompatApi29Impl);
}
