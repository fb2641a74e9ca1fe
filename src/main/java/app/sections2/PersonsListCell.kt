/*
 * Shows a limited list of person connection records under a section title. Each record is
 * converted to a profile view and bound into a person row with name, subtitle, an initials icon
 * and an optional badge. Taps go through MatchCellManager, and the show-all action opens a person
 * list built from the ids of all items. A page builder is created with the cell, shared with the
 * cell manager, and closed in onLoad after the base class has run.
 */
package app.sections2

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import app.content.RealmUtils
import app.match.records.MatchConnectionRecord
import app.match.records.PersonStore
import app.section.LimitedSection
import app.sections.SingleSectionAdapter
import app.text.setTextOrHide
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.list.cellmanager.MatchCellManager
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DisplayTextHelper
import de.elmenex.messeapp.core.tools.PersonView
import de.elmenex.messeapp.core.view.BadgesLayout
import de.elmenex.messeapp.core.view.IconView

@StabilityInferred(parameters = 0)
class PersonsListCell(sectionId: String? = null,
                      limit: Int,
                      private val data: SingleSectionAdapter.SingleSectionData) : LimitedSection<MatchConnectionRecord>(sectionId, limit) {
    private val sectionTitle = data.sectionTitle
    override fun getItems() = data.items
    private val pageBuilder = PersonStore.builder().build()
    /**
     * cellManager receives the same pageBuilder instance that onLoad later closes.
     */
    private val cellManager = MatchCellManager(pageManager, pageBuilder)

    override fun bindCell(cellView: View, entity: MatchConnectionRecord) {
        val titleTv = cellView.findViewById<TextView>(R.id.person_title)
        val subtitleTv = cellView.findViewById<TextView>(R.id.person_subtitle)
        val iconView = cellView.findViewById<IconView>(R.id.person_icon)
        iconView.setDisplayMode(IconView.DisplayMode.CIRCLE_AND_CENTER_CROP)
        val badgesContainer = cellView.findViewById<BadgesLayout>(R.id.badges_layout)
        // When the social setting is off, the row's background is removed.
        if (!AppHolder.database.settings.isSocialEnabled) {
            cellView.background = null
        }
        // The record is converted again on every bind and again in onCellClick, so the row and the
        // click handler each work on their own converted profile.
        val personView = entity.toProfileRecord()
        titleTv.text = personView.name
        val displayTextHelper = DisplayTextHelper
        val person = displayTextHelper.personSubtitle(personView)
        subtitleTv.setTextOrHide(person)
        val initials = displayTextHelper.personInitials(personView)
        iconView.setIconUrl(personView.imageUrl, initials)
        bindBadges(personView, badgesContainer)

        // Line counts are only known after layout; keep title and subtitle within three lines
        titleTv.post { limitSubtitleLines(titleTv, subtitleTv) }
    }

    override fun onCellClick(view: View, entity: MatchConnectionRecord) {
        cellManager.onClick(view, entity.toProfileRecord())
    }

    override fun cellLayoutFor(entity: MatchConnectionRecord) = R.layout.item_person


    /**
     * The ids come from every record returned by getItems, and the page title comes from
     * data.sectionTitle.
     */
    override fun getShowAllAction() = pageManager.personListBuilder
            .withPersonIds(*getItems().map { it.realmId }.toTypedArray())
            .setTitle(data.sectionTitle)
            .build()

    override fun onLoad() {
        // The base onLoad runs first; only after it is the shared pageBuilder closed.
        super.onLoad()
        pageBuilder.close()
    }

    override fun getTitle() = sectionTitle

    /**
     * For example, a two-line title with a two-line subtitle sums to 4, which is over 3, so the
     * subtitle is cut to one line; one title line plus two subtitle lines sums to exactly 3 and
     * leaves the subtitle unchanged.
     */
    private fun limitSubtitleLines(titleTv: TextView, subtitleTv: TextView) {
        if (titleTv.lineCount + subtitleTv.lineCount > 3) {
            subtitleTv.maxLines = 1
        }
    }

    private fun bindBadges(person: PersonView, badgesContainer: BadgesLayout) {
        // The badge is added only when RealmUtils.hasChildren reports children for the person; the
        // same badge color is passed for both color arguments.
        if (RealmUtils.hasChildren(AppHolder.database.realm, person.person)) {
            val badgeColor = AppUtils.resColor(R.color.badge)
            badgesContainer.addIconBadge(R.drawable.badge_icon, badgeColor, badgeColor)
        }
    }
}
