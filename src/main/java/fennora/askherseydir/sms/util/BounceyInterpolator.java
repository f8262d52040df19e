/*
 * Computes an animation curve that overshoots its end value and settles back to it like a damped
 * spring.
 */
package fennora.askherseydir.sms.util;

import android.view.animation.Interpolator;

public class BounceyInterpolator implements Interpolator {
    private double mAmplitude;
    private double mFrequency;

    public BounceyInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // f(t) = 1 − e^(−t/amplitude)·cos(frequency·t), so f(0) = 0. With amplitude 0.2 and
        // frequency 20, f(1) ≈ 1 − 0.0067·0.41 ≈ 0.997.
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) *
                Math.cos(mFrequency * time) + 1);
    }
}
