package app.flags;

/**
 * A feature flag.
 */
public interface FeatureFlag {
}
