/*
 * Provider that returns a new gallery page on every get call, via newInstance.
 */
package gallery;

import javax.inject.Provider;

public final class ImageGalleryOverviewPage_Factory implements Provider {
  public static ImageGalleryOverviewPage newInstance() {
    return new ImageGalleryOverviewPage();
  }

  @Override
  public ImageGalleryOverviewPage get() {
    return newInstance();
  }
}
