package app.notification2;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

@StabilityInferred(parameters = 0)
public final class RateConverter {


    @Inject
    public RateConverter() {
    }

    /**
     * Scales by one ten-thousandth, e.g. 2500.0 becomes 0.25.
     */
    public final double toRate(double d) {
        return d * 0.0001;
    }

    /**
     * When bit 0 of the mask is set, the caller omitted the argument and a random value in [0, 1)
     * is used instead.
     */
    public static /* synthetic */ double toRate$default(RateConverter rateConverter, double d, int i, Object obj) {
        if ((i & 1) != 0) {
            d = kotlin.random.Random.Default.nextDouble(0.0d, 1.0d);
        }
        return rateConverter.toRate(d);
    }
}
