/*
 * Adapts a CameraExecutor1 to the CaptureBundles interface by passing every asBinder call, with
 * its use case and int, straight to the wrapped delegate.
 */
package unnamed;

final class CaptureBundleWrapper<E> implements CaptureBundles {
    public final CameraExecutor1<DynamicRange<? extends E>> delegate;

    public CaptureBundleWrapper(final CameraExecutor1<? super DynamicRange<? extends E>> delegate) {
        // Java cannot cast a "? super" type to the exact type directly, so the cast goes through
        // the raw type; it is unchecked.
        this.delegate = (CameraExecutor1<DynamicRange<? extends E>>) (CameraExecutor1) delegate;
    }
    
    @Override
    public final void asBinder(final ImageAnalysisDefaults<?> useCase, final int resolutionEditable) {
        this.delegate.asBinder(useCase, resolutionEditable);
    }
}
