/*
 * Provider that produces a new PdfPageItemBuilder on each get() call, using the PdfPageItem
 * provider given at construction. newInstance does the same statically.
 */
package app.pageitems;

import javax.inject.Provider;

public final class PdfPageItemBuilderFactory implements Provider<PdfPageItemBuilder> {
  private final Provider<PdfPageItem> providerProvider;

  public PdfPageItemBuilderFactory(Provider<PdfPageItem> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public PdfPageItemBuilder get() {
    return newInstance(providerProvider);
  }

  public static PdfPageItemBuilder newInstance(Provider<PdfPageItem> providerProvider) {
    return new PdfPageItemBuilder(providerProvider);
  }
}
