package gallery;

import javax.inject.Provider;

public final class ImagePageBuilder_Factory implements Provider {
  /**
   * Creates the builder around the page provider.
   */
  public static ImagePageBuilder newInstance(
      Provider<ImagePage> provider) {
    return new ImagePageBuilder(provider);
  }
}
