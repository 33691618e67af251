/*
 * A subclass whose only change is valueOf, which wraps the argument's asInterface() result in a
 * getFixedWidthMajor and then in a setTextFuture. The constructor passes its argument straight to
 * the parent.
 */
package unnamed;

public final class lambdastartWithDeferrableSurface1androidxcameracamera2internalSynchronizedCaptureSessionBaseImpl extends lambdaonClosed3androidxcameracamera2internalSynchronizedCaptureSessionBaseImpl {
    public lambdastartWithDeferrableSurface1androidxcameracamera2internalSynchronizedCaptureSessionBaseImpl(clearAutoSizeConfiguration clearautosizeconfiguration) {
        super(clearautosizeconfiguration);
    }

    @Override
    protected final setTextFuture valueOf(AppCompatTextViewInspectionCompanion1 appCompatTextViewInspectionCompanion1) {
        return new setTextFuture(new getFixedWidthMajor(appCompatTextViewInspectionCompanion1.asInterface()));
    }
}
