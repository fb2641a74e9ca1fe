package gallery;

import javax.inject.Provider;

public final class ImageGalleryOverviewPageBuilder_Factory implements Provider {
  /**
   * Creates the builder with the provider used to obtain fresh page instances.
   */
  public static ImageGalleryOverviewPageBuilder newInstance(
      Provider<ImageGalleryOverviewPage> provider) {
    return new ImageGalleryOverviewPageBuilder(provider);
  }
}
