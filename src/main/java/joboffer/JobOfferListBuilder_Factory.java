/*
 * Dependency-injection factory whose static create method builds a JobOfferListBuilder around the
 * given JobOfferList provider.
 */
package joboffer;

import javax.inject.Provider;

public final class JobOfferListBuilder_Factory implements Provider {


  @Override
  public JobOfferListBuilder get() {
    return null;
  }

  public static JobOfferListBuilder create(Provider<JobOfferList> jobOfferlistProvider) {
    return new JobOfferListBuilder(jobOfferlistProvider);
  }
}
