/*
 * Provider that returns a new PdfPageItem on each get() call through the static newInstance.
 */
package app.pageitems;

import javax.inject.Provider;

public final class PdfPageItemFactory implements Provider<PdfPageItem> {
  @Override
  public PdfPageItem get() {
    return newInstance();
  }

  public static PdfPageItem newInstance() {
    return new PdfPageItem();
  }
}
