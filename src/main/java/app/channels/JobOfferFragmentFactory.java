/*
 * Supplies a new JobOfferFragment on every get() call by handing off to create.
 */
package app.channels;

import javax.inject.Provider;

public final class JobOfferFragmentFactory implements Provider {
  public static JobOfferFragment create() {
    return new JobOfferFragment();
  }

  @Override
  public JobOfferFragment get() {
    return create();
  }
}
