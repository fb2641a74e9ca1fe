/*
 * Provider that makes gallery page builders: each get call fetches a page provider from the
 * wrapped provider and passes it to a new builder through newInstance.
 */
package gallery;

import javax.inject.Provider;

public final class ImageGalleryOverviewPageBuilder_Factory implements Provider {
  private final Provider<Provider<ImageGalleryOverviewPage>> providerProvider;

  public ImageGalleryOverviewPageBuilder_Factory(Provider<Provider<ImageGalleryOverviewPage>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ImageGalleryOverviewPageBuilder get() {
    return newInstance(providerProvider.get());
  }

  public static ImageGalleryOverviewPageBuilder newInstance(
      Provider<ImageGalleryOverviewPage> provider) {
    return new ImageGalleryOverviewPageBuilder(provider);
  }
}
