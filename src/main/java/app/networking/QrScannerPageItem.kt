/*
 * Defines the QR scanner page, whose fragment is a newly built match QR code fragment. Its
 * analytics page name, classification and content type come from fixed tracker enum values.
 */
package app.networking

import androidx.fragment.app.Fragment
import app.action.PageItem
import matchlists.MatchQrCodeFragmentBuilder
import de.elmenex.messeapp.core.AnalyticsTracker
import javax.inject.Inject

class QrScannerPageItem @Inject constructor() : PageItem() {
    /**
     * Both values stay null, so getTrackingPageName and getTrackingId always return null.
     */
    private val primaryTitle: String? = null
    private val secondaryTitle: String? = null

    private val scannerTag: String = AnalyticsTracker.PageName.QR_SCANNER.toString()
    private val basicTypeTag: String = AnalyticsTracker.ItemClassification.BASIC.toString()
    private val scannerEntityTag: String = AnalyticsTracker.ContentType.QR_SCANNER.toString()

    protected override fun getTrackingPageName(): String? = primaryTitle

    protected override fun getTrackingId(): String? = secondaryTitle

    override fun getPageName(): String = scannerTag

    protected override fun getItemClassification(): String = basicTypeTag

    override fun getContentType(): String = scannerEntityTag

    protected override fun createFragment(): Fragment = MatchQrCodeFragmentBuilder.builder().build()
}
