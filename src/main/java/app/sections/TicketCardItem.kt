/*
 * Renders one ticket as a card in a section list. The item holds TicketSection.TicketData, and
 * bindHolder reads its Document and fills a TicketViewHolder in a fixed order: card color and
 * unlock/approved state, then QR code, text fields, order rows and link buttons. The order-row and
 * link containers are emptied and refilled on every bind, so rows and links from a previous ticket
 * never stay in a recycled holder. Clicks open other pages through PageItem and the page manager's
 * builders.
 */
package app.sections

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import java.io.File
import app.action.PageItem
import app.section.BindableSectionItem
import app.section.SectionHeaderAdapter.SectionViewHolder
import app.text.hideView
import app.text.setTextOrHide
import app.text.showView
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.ColorIds
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import document.Document
import document.DocumentEntry

class TicketCardItem(
    uniqueId: String? = null,
    private val data: TicketSection.TicketData
) : BindableSectionItem<TicketCardItem.TicketViewHolder>(uniqueId) {

    /**
     * The card layout id doubles as the view type, so every ticket card shares one holder type.
     */
    override fun getViewType(): Int {
        return layoutId
    }

    override fun createViewHolder(view: View): TicketViewHolder {
        return TicketViewHolder(view)
    }

    /**
     * An item without a ticket reports no content, and bindHolder returns before touching any view
     * in that case.
     */
    override fun hasContent(): Boolean {
        return data.ticket != null
    }

    /**
     * Resuming asks for a rebind, so the card is redrawn from the current ticket data.
     */
    override fun onResume() {
        super.onResume()
        notifyChanged()
    }

    @CallSuper
    override fun bindHolder(holder: TicketViewHolder) {
        val document = this.data.ticket ?: return

        // All text on the card is drawn in white, whatever the card color turns out to be.
        val customTextColorInt = Color.WHITE

        // Without an own color the card color reflects the ticket state
        val cardColorInt = document.colorHex?.let {
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // for anything it cannot read.
            Color.parseColor(it)
        } ?: AppHolder.database.contextHolder.context.getColor(
            if (!document.hasEntries()) {
                ColorIds.ticket_card_default
            } else if (document.hasFormattedEntry()) {
                ColorIds.ticket_card_locked
            } else {
                ColorIds.ticket_card_approved
            }
        )

        holder.cardView.setCardBackgroundColor(
            cardColorInt
        )

        // The unlock row and the approved label are mutually exclusive. A formatted entry shows
        // the unlock button, and otherwise the approved label appears only when entries exist.
        if (document.hasFormattedEntry()) {
            hideView(holder.approvedLabelContainer)
            showView(holder.unlockContainer)
            showView(holder.unlockDivider)

            // The button text is the label of the first entry without a date. It is null when
            // there is no such entry.
            holder.unlockButton.text = document.entries?.firstOrNull { it.hasNoDate() }?.label
            holder.unlockButton.setOnClickListener {
                openTicketDetails(it)
            }
        } else {
            if (document.hasEntries()) {
                showView(holder.approvedLabelContainer)
            } else {
                hideView(holder.approvedLabelContainer)
            }
            hideView(holder.unlockContainer)
            hideView(holder.unlockDivider)
            // The label text is set even when its container was just hidden because the ticket has
            // no entries.
            holder.approvedLabel.text = document.entries?.firstOrNull()?.label
        }

        val inflater = LayoutInflater.from(holder.view.context)

        // Each helper reads the same Document. The order-row and link helpers also need the
        // inflater to build their child views.
        bindQrCode(holder, document)
        bindTextFields(holder, document, customTextColorInt)
        bindOrderValues(inflater, holder, document, customTextColorInt)
        bindLinks(inflater, holder, document)
    }

    private fun bindTextFields(holder: TicketViewHolder, document: Document, color: Int) {
        holder.customInfo.run {
            setTextColor(color)
            setTextOrHide(document.customInfo)
        }
        holder.ticketName.run {
            setTextColor(color)
            setTextOrHide(document.note)
        }
        holder.price.run {
            setTextColor(color)
            // The price is shown with a fixed currency suffix, so a price of 12 reads "12 EUR". A
            // null price hides the view.
            setTextOrHide(document.price?.let { "$it EUR" })
        }
        holder.status.run {
            setTextColor(color)
            setTextOrHide(document.status)
        }
        holder.typeShort.run {
            setTextColor(color)
            setTextOrHide(document.typeShort)
        }
    }

    private fun bindQrCode(holder: TicketViewHolder, document: Document) {
        // A 512 by 512 QR bitmap is generated only while there is no valid entry and QR content
        // exists. Every other case shows the placeholder drawable.
        if (!document.hasValidEntry() && document.qrContent != null) {
            val bitmap = AppUtils.createQrBitmap(
                document.qrContent,
                512,
                512
            )
            holder.qrCode.setImageBitmap(bitmap)
        } else {
            holder.qrCode.setImageResource(R.drawable.qr_code_placeholder)
        }
        // With a valid entry, the overlay covers the placeholder and the raw QR text is hidden.
        // Otherwise the text shows the content, or hides when it is null.
        if (document.hasValidEntry()) {
            showView(holder.qrCodeOverlay)
            hideView(holder.qrContent)
        } else {
            hideView(holder.qrCodeOverlay)
            holder.qrContent.setTextOrHide(document.qrContent)
        }
    }

    private fun bindOrderValues(
        inflater: LayoutInflater,
        holder: TicketViewHolder,
        document: Document,
        color: Int
    ) {

        holder.orderValues.run {
            // Old rows are removed first, so rebinding does not stack a second set of rows.
            removeAllViews()
        }
        // Labels and values are matched by index, so both lists must keep the same length and
        // order. Seven labels are read, and data[index] would fail if the value list were shorter.
        val labels = listOf(
            StringIds.orderLabel1,
            StringIds.orderLabel2,
            StringIds.orderLabel3,
            StringIds.orderLabel4,
            StringIds.orderLabel5,
            StringIds.orderLabel6,
            StringIds.orderLabel7
        ).map {
            AppUtils.resString(it)
        }
        // The name value is never null, because joinToString always returns a string. The name row
        // is therefore never skipped, even when both name parts are null.
        val data = listOf(
            listOfNotNull(
                document.firstName,
                document.lastName
            ).joinToString(" "),
            document.ticketNumber,
            document.formatDateRange(),
            document.orderDate,
            document.amount,
            document.quantity,
            document.currency
        )
        // A null value skips only its own row. For example, a null order date leaves out the
        // fourth label, and the other rows keep their labels.
        labels.forEachIndexed { index, s ->
            val text = data[index] ?: return@forEachIndexed

            val orderItem = inflater.inflate(
                LayoutIds.item_order_value,
                holder.orderValues,
                false
            )

            val labelTextView: TextView = orderItem.findViewById(ViewIds.text_order)
            val labelValueView: TextView = orderItem.findViewById(ViewIds.text_value)

            labelTextView.setTextColor(color)
            // Each label gets a trailing colon before it is shown.
            labelTextView.setTextOrHide("${labels[index]}:")

            labelValueView.setTextColor(color)
            labelValueView.setTextOrHide(text)

            holder.orderValues.addView(orderItem)
        }
        // The container is hidden when there are no rows and shown otherwise, so a recycled holder
        // follows the current ticket.
        if (holder.orderValues.childCount <= 0) {
            hideView(holder.orderValues)
        } else {
            showView(holder.orderValues)
        }
    }

    private fun bindLinks(inflater: LayoutInflater, holder: TicketViewHolder, document: Document) {
        holder.ticketLinks.run {
            removeAllViews()
        }
        // The PDF button appears only for a stored local file of type PDF. Its path is the file
        // name resolved against the app's files directory.
        document.localFile?.let { file ->
            if (document.type == Document.DocumentType.PDF) {
                val labelRes = AppUtils.resString(StringIds.ticketLinksShowPdf)
                addLinkView(inflater, holder.ticketLinks, labelRes) { view ->
                    val filePath = File(
                        AppUtils.getFilesPath(),
                        file.fileName
                    ).absolutePath

                    PageItem.show(
                        AppHolder.database.pageManager.filePageItemBuilder.setFilePath(filePath).setTitle(document.note).build()
                    )
                }
            }
        }
        // A wallet URL adds a button that opens the link inside the app rather than externally.
        document.walletUrl?.let { url ->
            val labelRes = AppUtils.resString(StringIds.ticketLinksSaveInWallet)
            addLinkView(inflater, holder.ticketLinks, labelRes) { view ->
                PageItem.show(AppHolder.database.pageManager.externalLinkPageItemBuilder.setUrl(url).setOpenInExternal(false).build())
            }
        }
        // Title and divider are hidden together with an empty link list and shown again when links
        // exist on rebind.
        if (holder.ticketLinks.childCount <= 0) {
            hideView(holder.ticketLinks)
            hideView(holder.ticketLinksTitle)
            hideView(holder.ticketLinksDivider)
        } else {
            showView(holder.ticketLinks)
            showView(holder.ticketLinksTitle)
            showView(holder.ticketLinksDivider)
        }
    }

    private fun addLinkView(
        inflater: LayoutInflater,
        container: ViewGroup,
        text: String,
        onClickListener: (View) -> Unit
    ) {
        // The item layout's root view must be a TextView, or this cast throws ClassCastException.
        val button = inflater.inflate(LayoutIds.item_ticket_link, container, false) as TextView
        button.text = text
        button.setOnClickListener { onClickListener(it) }

        container.addView(button)
    }


    /**
     * Prefers the first entry without a date and falls back to the first entry. The result is null
     * when entries are null or empty.
     */
    private fun findPrimaryTicket(document: Document): DocumentEntry? {
        return document.entries?.firstOrNull { entry ->
            entry.hasNoDate()
        } ?: document.entries?.firstOrNull()
    }

    /**
     * Opens the detail page for the primary entry. Nothing happens when the ticket, the entry or
     * its id is null.
     */
    private fun openTicketDetails(view: View) {
        val document = data.ticket ?: return
        val entry = findPrimaryTicket(document) ?: return
        entry.id?.let { entryId ->
            PageItem.show(
                AppHolder.database.pageManager.ticketPageFactory.withTicketId(entryId).setTitle(StringIds.ticketDetailsTitle).build()
            )
        }
    }


    /**
     * Looks up every view once per holder. Each id must exist in the inflated layout, because a
     * missing view would make these non-null properties throw on creation.
     */
    open class TicketViewHolder(view: View) : SectionViewHolder(view) {

        /**
         * Overrides the card view declared by SectionViewHolder with this layout's card.
         */
        override val cardView: MaterialCardView = view.findViewById(ViewIds.ticket_card)

        val unlockContainer: ConstraintLayout = view.findViewById(ViewIds.ticket_guard_unlock_container)
        val unlockDivider: ImageView = view.findViewById(ViewIds.ticket_guard_unlock_container_divider)
        val unlockButton: TextView = view.findViewById(ViewIds.ticket_guard_unlock_button)

        val approvedLabelContainer: LinearLayout = view.findViewById(ViewIds.approved_label_container)
        val approvedLabel: TextView = view.findViewById(ViewIds.approved_label)


        val qrCode: ImageView = view.findViewById(ViewIds.img_qrcode)
        val qrCodeOverlay: ImageView = view.findViewById(ViewIds.img_qrcode_overlay)
        val qrContent: TextView = view.findViewById(ViewIds.text_qrcode_content)

        val ticketName: TextView = view.findViewById(ViewIds.text_ticket_name)
        val price: TextView = view.findViewById(ViewIds.text_price)
        val status: TextView = view.findViewById(ViewIds.text_status)
        val customInfo: TextView = view.findViewById(ViewIds.text_ticket_customInfo)
        val typeShort: TextView = view.findViewById(ViewIds.text_ticket_typeShort)

        val orderValues: ViewGroup = view.findViewById(ViewIds.container_order_values)

        val ticketLinks: ViewGroup = view.findViewById(ViewIds.container_ticket_links)
        val ticketLinksTitle: TextView = view.findViewById(ViewIds.ticket_links_title)
        val ticketLinksDivider: View = view.findViewById(ViewIds.ticket_links_divider)
    }

    companion object

    /**
     * The layout inflated for each card, also returned as the view type. Its JVM getter is named
     * viewLayoutId.
     */
    @get:JvmName("viewLayoutId")
    private val layoutId = LayoutIds.item_ticket_card

}
