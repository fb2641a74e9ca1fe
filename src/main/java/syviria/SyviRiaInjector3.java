package syviria;

/**
 * Injector surface of the fragment component; the component implements it through BrandingComponentBase.
 */
public interface SyviRiaInjector3 {
}
