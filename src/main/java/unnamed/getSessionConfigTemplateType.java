package unnamed;

import android.graphics.Rect;

public final class getSessionConfigTemplateType extends getCaptureConfigTemplateType {

    @Override
    protected final float asBinder(SynchronizedCaptureSessionBaseImplExternalSyntheticLambda4 start,
            SynchronizedCaptureSessionBaseImplExternalSyntheticLambda4 end) {
        // A start with asInterface or valueOf of zero or less scores 0, which avoids dividing by
        // zero.
        if (start.asInterface > 0 && start.valueOf > 0) {
            // Check how much the start needs to be scaled to match the end size
            SynchronizedCaptureSessionBaseImplExternalSyntheticLambda4 scaleToFit = start.valueOf(end);
            float scaleRatio = (float) scaleToFit.asInterface / start.asInterface;
            // Upscaling is penalized
            float scaleScore = scaleRatio > 1.0F ? (float) Math.pow(1.0F / scaleRatio, 1.1) : scaleRatio;
            // This is the ratio of the end area to the scaled area. The score below is divided by
            // its cube.
            float cropRatio = (float) end.asInterface / scaleToFit.asInterface * ((float) end.valueOf / scaleToFit.valueOf);
            return scaleScore * (1.0F / cropRatio / cropRatio / cropRatio);
        }
        return 0.0F;
    }

    @Override
    public final Rect valueOf(SynchronizedCaptureSessionBaseImplExternalSyntheticLambda4 start,
            SynchronizedCaptureSessionBaseImplExternalSyntheticLambda4 end) {
        // Check how much the start needs to be scaled to match the end size
        SynchronizedCaptureSessionBaseImplExternalSyntheticLambda4 scaleToFit = start.valueOf(end);
        // Centre the scaled size over the end size
        int xAdjustment = (scaleToFit.asInterface - end.asInterface) / 2;
        // Example: a scaled asInterface of 200 against an end of 100 gives an adjustment of 50, so
        // the Rect spans -50 to 150. Odd differences truncate.
        int yAdjustment = (scaleToFit.valueOf - end.valueOf) / 2;

        return new Rect(-xAdjustment, -yAdjustment, scaleToFit.asInterface - xAdjustment,
                scaleToFit.valueOf - yAdjustment);
    }
}
