/*
 * Sub-interface of ExposureState that restates its collect method and adds nothing.
 */
package unnamed;

public interface ForwardingImageProxyOnImageCloseListener<T> extends ExposureState<T> {
    @Override
    Object collect(ExtendableBuilder<? super T> extendableBuilder, shouldSetAeModeAlwaysFlash<?> continuation);
}
