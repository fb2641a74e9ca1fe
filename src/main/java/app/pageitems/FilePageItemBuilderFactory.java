/*
 * Each get() call builds a separate FilePageItemBuilder. None are cached, and all share the single
 * PdfPageItem provider captured in the constructor.
 */
package app.pageitems;

import javax.inject.Provider;

/**
 * Creates FilePageItemBuilder instances, passing on the provider of PdfPageItem.
 */
public final class FilePageItemBuilderFactory implements Provider<FilePageItemBuilder> {
  private final Provider<PdfPageItem> providerProvider;

  public FilePageItemBuilderFactory(Provider<PdfPageItem> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public FilePageItemBuilder get() {
    return newInstance(providerProvider);
  }

  /**
   * Static entry point that needs no factory instance; get() goes through it.
   */
  public static FilePageItemBuilder newInstance(Provider<PdfPageItem> providerProvider) {
    return new FilePageItemBuilder(providerProvider);
  }
}
