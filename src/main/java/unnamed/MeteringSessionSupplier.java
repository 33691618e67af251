/*
 * Creates a new MeteringRepeatingSession1 on each get call from an unpacker, an input format and a
 * lambda, each pulled from its own injected supplier and cast to the expected type.
 */
package unnamed;

public final class MeteringSessionSupplier implements getCorrectedFpsRange {
    private isPixel4XLApi29 lambdaSupplier;
    private isPixel4XLApi29 unpackerSupplier;
    private isPixel4XLApi29 formatSupplier;

    /**
     * The lambda supplier comes last here and in the session constructor; each get pulls a fresh
     * value from all three suppliers.
     */
    public MeteringSessionSupplier(isPixel4XLApi29 unpackerSupplier, isPixel4XLApi29 formatSupplier, isPixel4XLApi29 lambdaSupplier) {
        this.unpackerSupplier = unpackerSupplier;
        this.formatSupplier = formatSupplier;
        this.lambdaSupplier = lambdaSupplier;
    }

    @Override
    public final Object get() {
        getCaptureOptionUnpacker unpacker = (getCaptureOptionUnpacker) this.unpackerSupplier.get();
        getInputFormat format = (getInputFormat) this.formatSupplier.get();
        MeteringRepeatingSessionExternalSyntheticLambda1 lambda = (MeteringRepeatingSessionExternalSyntheticLambda1) this.lambdaSupplier.get();
        return (MeteringRepeatingSession1) new MeteringRepeatingSession1(unpacker, format, lambda);
    }
}
