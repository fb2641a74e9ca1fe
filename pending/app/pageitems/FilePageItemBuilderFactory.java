package app.pageitems;

import javax.inject.Provider;

/**
 * Creates FilePageItemBuilder instances, passing on the provider of FilePageItem.
 */
public final class FilePageItemBuilderFactory implements Provider<FilePageItemBuilder> {
  private final Provider<FilePageItem> providerProvider;

  public FilePageItemBuilderFactory(Provider<FilePageItem> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public FilePageItemBuilder get() {
    return newInstance(providerProvider);
  }

  public static FilePageItemBuilder newInstance(Provider<FilePageItem> providerProvider) {
    return new FilePageItemBuilder(providerProvider);
  }
}
