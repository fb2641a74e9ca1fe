/*
 * Provider returning a new image page on every get call.
 */
package gallery;

import javax.inject.Provider;

public final class ImagePage_Factory implements Provider {
  public static ImagePage newInstance() {
    return new ImagePage();
  }

  @Override
  public ImagePage get() {
    return newInstance();
  }
}
