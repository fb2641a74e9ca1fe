/*
 * Shows a limited list of LinkRecord rows taken from LinkSectionBlock.Data, binding each row to
 * the record's first part only and hiding its subtitle and badges. The same data supplies the
 * section title, plus the entity type and related entity id used to build the show-all list page.
 * Clicking a row passes the tracking name and the record's second and third parts to the
 * database's action builder.
 */
package app.sections

import android.view.View
import android.widget.TextView
import app.realm.LinkRecord
import app.section.LimitedSection
import app.text.hideView
import app.text.setTextOrHide
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.view.BadgesLayout

class LinkListCell(
    title: String? = null, limit: Int, private val data: LinkSectionBlock.Data
) : LimitedSection<LinkRecord>(title, limit) {

    private val contextName = data.sectionTitle

    private val links = data.links

    override fun getItems(): List<LinkRecord> = links

    override fun createViewHolder(view: View) = LimitedSection.SectionHolder(view)

    /**
     * The show-all page is filtered by the data's entity type and related entity id, and titled
     * with this section's title plus the context name.
     */
    override fun getShowAllAction() = pageManager
        .entityListPageBuilder
        .withEntityType(data.entityType)
        .withEntityId(data.relatedEntityId)
        .setTitle(getTitle(), data.contextName)
        .build()

    override fun bindCell(cellView: View, entity: LinkRecord) {
        val title = cellView.findViewById<TextView>(ViewIds.title)
        val subtitle = cellView.findViewById<TextView>(ViewIds.subtitle)
        val chips = cellView.findViewById<BadgesLayout>(ViewIds.badges)
        title.setTextOrHide(entity.firstPart)
        subtitle.hideView()
        chips.hideView()
    }

    override fun onCellClick(view: View, entity: LinkRecord) {
        AppHolder.database.actionBuilder.createKind(
            data.trackingName,
            "sectionLinkList",
            entity.secondPart,
            entity.thirdPart
        )
    }

    override fun cellLayoutFor(entity: LinkRecord) = LayoutIds.linkCell
    override fun getTitle() = contextName
}
