package lists;

/**
 * Injector surface of the fragment component; the component implements it through BrandingComponentBase.
 */
public interface ListsActivityInjector {
}
