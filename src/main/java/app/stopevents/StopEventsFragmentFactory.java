package app.stopevents;

import ui.stopevents.StopEventsFragment_;

/**
 * Entry point that builds the stop events fragment (its generated subclass) for the stop events page.
 */
public final class StopEventsFragmentFactory {

  private StopEventsFragmentFactory() {
  }

  public static StopEventsFragment_.FragmentBuilder_ builder() {
    return StopEventsFragment_.builder();
  }
}
