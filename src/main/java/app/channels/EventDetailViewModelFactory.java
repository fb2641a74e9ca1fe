/*
 * Hands out a new EventDetailViewModel on every get() call through the static create method.
 */
package app.channels;

import javax.inject.Provider;

public final class EventDetailViewModelFactory implements Provider {
  public static EventDetailViewModel create() {
    return new EventDetailViewModel();
  }

  @Override
  public EventDetailViewModel get() {
    return create();
  }
}
