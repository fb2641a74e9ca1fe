/*
 * Holds one fixed boolean, set at construction, as a FeatureFlag.
 */
package app.flags2;

import app.flags.FeatureFlag;

public final class BooleanFlagHolder
    implements FeatureFlag {

  private final boolean enabled;

  public BooleanFlagHolder(boolean enabled) {
    this.enabled = enabled;
  }
}
