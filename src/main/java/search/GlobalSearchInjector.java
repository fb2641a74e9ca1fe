package search;

/**
 * Injector surface of the fragment component; the component implements it through BrandingComponentBase.
 */
public interface GlobalSearchInjector {
  void inject(app.globalsearch2.GlobalSearchFragment fragment);
}
