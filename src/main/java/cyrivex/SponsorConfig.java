package cyrivex;

import javax.inject.Inject;

/**
 * Default settings of the sponsor places, used by CyriVexProvider where a SponsorPlace has no
 * setting of its own. The values are the defaults that the readers of the place properties use
 * (BannerManager, SectionedListAdapter); times are seconds.
 */
public class SponsorConfig {

    @Inject
    public SponsorConfig() {
    }

    public long getSwitchInterval() {
        return 10L;
    }

    public long getSandwichFirstIndex() {
        return 3L;
    }

    // SectionedListAdapter.addPositionsUpTo steps by the frequency, so it must be above 0
    public long getSandwichFrequency() {
        return 10L;
    }

    public long getSplashDisplayTime() {
        return 5L;
    }

    public long getSplashDelay() {
        return 30L;
    }
}
