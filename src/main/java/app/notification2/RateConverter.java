/*
 * Multiplies a value by 0.0001 to give a rate, so 250.0 becomes 0.025; the class is created
 * through an injectable no-argument constructor.
 */
package app.notification2;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

@StabilityInferred(parameters = 0)
public final class RateConverter {


    @Inject
    public RateConverter() {
    }

    public final double toRate(double value) {
        return value * 0.0001;
    }

    /**
     * With bit 0 of mask set, value is replaced by a random double in [0, 1) before scaling, so
     * the rate falls in [0, 0.0001).
     */
    public static /* synthetic */ double toRate$default(RateConverter rateConverter, double value, int mask, Object marker) {
        if ((mask & 1) != 0) {
            value = kotlin.random.Random.Default.nextDouble(0.0d, 1.0d);
        }
        return rateConverter.toRate(value);
    }
}
