package unnamed;

import android.animation.TypeEvaluator;

/**
 * This evaluator can be used to perform type interpolation between integer
 * values that represent ARGB colors. The interpolation accounts for gamma
 * correction.
 */
public final class GammaArgbEvaluator implements TypeEvaluator {
  // Convenience instance.
  public static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

  @Override
  public Object evaluate(float fraction, Object startValue, Object endValue) {
    return getColor(fraction, (int) startValue, (int) endValue);
  }

  @SuppressWarnings("PointlessArithmeticExpression")
  private static int getColor(float fraction, int startColor, int endColor) {
    // Alpha uses an unsigned shift, so an opaque colour gives 255 rather than a negative value.
    float startAlpha = (float) (startColor >>> 24) / 0xFF;
    float startRed = gammaToLinear((float) (startColor >> 16 & 0xFF) / 0xFF);
    float startGreen = gammaToLinear((float) (startColor >> 8 & 0xFF) / 0xFF);
    float startBlue = gammaToLinear((float) (startColor >> 0 & 0xFF) / 0xFF);

    float endAlpha = (float) (endColor >>> 24) / 0xFF;
    float endRed = gammaToLinear((float) (endColor >> 16 & 0xFF) / 0xFF);
    float endGreen = gammaToLinear((float) (endColor >> 8 & 0xFF) / 0xFF);
    float endBlue = gammaToLinear((float) (endColor >> 0 & 0xFF) / 0xFF);

    // Interpolate values in linear space and map back to gamma space for the RGB components.
    float alpha = (startAlpha + (endAlpha - startAlpha) * fraction);
    float red = linearToGamma(startRed + (endRed - startRed) * fraction);
    float green = linearToGamma(startGreen + (endGreen - startGreen) * fraction);
    float blue = linearToGamma(startBlue + (endBlue - startBlue) * fraction);

    // Convert the float ARGB values back to ints.
    return Math.round(alpha * 0xFF) << 24
      | Math.round(red * 0xFF) << 16
      | Math.round(green * 0xFF) << 8
      | Math.round(blue * 0xFF);
  }

  private static float gammaToLinear(float c) {
    // With exponent 2.2, a mid-grey channel of 0.5 maps to about 0.218 in linear space.
    return (float) Math.pow(c, 2.2);
  }

  private static float linearToGamma(float c) {
    // This exponent is 1/2.2, the inverse of gammaToLinear, so an unchanged channel round-trips to
    // itself.
    return (float) Math.pow(c, 0.45454545454545453);
  }
}
