/*
 * Provider of image page builders; get takes a page provider from the wrapped provider and hands
 * it to a new builder.
 */
package gallery;

import javax.inject.Provider;

public final class ImagePageBuilder_Factory implements Provider {
  private final Provider<Provider<ImagePage>> providerProvider;

  public ImagePageBuilder_Factory(Provider<Provider<ImagePage>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ImagePageBuilder get() {
    return newInstance(providerProvider.get());
  }

  public static ImagePageBuilder newInstance(
      Provider<ImagePage> provider) {
    return new ImagePageBuilder(provider);
  }
}
