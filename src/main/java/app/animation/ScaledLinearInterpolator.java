/*
 * Supplies an interpolator that ignores its second argument and compresses the unit range
 * linearly, so progress starts partway instead of at zero.
 */
package app.animation;

import android.view.animation.LinearInterpolator;

import app.easing.ValueInterpolator;
import app.interpolation.AnimationConfig;

public final class ScaledLinearInterpolator extends ValueInterpolator {
  public ScaledLinearInterpolator() {
    super(null);
  }

  // Maps the input linearly onto the range starting at 0.4 with slope 0.6
  @Override
  public final float interpolate(float input, float ignored) {
    LinearInterpolator linearInterp = AnimationConfig.linearInterpolator;
    float min = 0.4f;
    // For example, 0 gives 0.4, 0.5 gives 0.7 and 1 gives 1.0.
    input = min + (0.5f * 1.2f * input);
    return input;
  }
}
