package transitions;

/**
 * Injector surface of the fragment component; the component implements it through BrandingComponentBase.
 */
public interface TransitionInjector7 {
}
