/*
 * Supplies QrScannerPageItem instances through the base builder's provider and adds no settings of
 * its own.
 */
package app.networking

import app.action.PageItemBuilder
import javax.inject.Inject
import javax.inject.Provider

class QrScannerPageItemBuilder @Inject constructor(
    pageItemProvider: Provider<QrScannerPageItem>
) : PageItemBuilder<QrScannerPageItemBuilder, QrScannerPageItem>(pageItemProvider)
