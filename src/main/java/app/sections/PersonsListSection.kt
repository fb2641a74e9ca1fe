/*
 * Lists person profiles as cells, each showing a name, a subtitle, a round avatar with initials
 * and an optional badge. bindCell converts each ProfileRecord to a PersonView with toMatchRecords
 * and fills the cell from that view. The isPersonDetailsEnabled setting is read in two places:
 * during binding, to drop the cell background, and on click, to decide whether the detail page
 * opens. The show-all action builds a person list page, titled and filtered from the section data.
 */
package app.sections

import android.view.View
import android.widget.TextView
import app.action.PageItem
import app.content.RealmUtils
import app.match.records.ProfileRecord
import app.section.LimitedSection
import app.sections.PersonSectionFactory.PersonSectionData
import app.text.setTextOrHide
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DisplayTextHelper
import de.elmenex.messeapp.core.tools.PersonView
import de.elmenex.messeapp.core.view.BadgesLayout
import de.elmenex.messeapp.core.view.IconView

class PersonsListSection(
    tag: String? = null,
    maxVisibleCount: Int,
    val data: PersonSectionData,
) : LimitedSection<ProfileRecord>(tag, maxVisibleCount) {

    private val sectionId = data.sectionTitle

    /**
     * The list is read from the data on first access.
     */
    private val persons by lazy { data.persons }

    companion object {
        /**
         * Limits the subtitle to one line when title and subtitle together take more
         * than three lines.
         */
        private fun shrinkSubtitleIfNeeded(titleView: TextView, subtitleView: TextView) {
            // A title of 2 lines and a subtitle of 2 lines sum to 4, so the subtitle is cut to one
            // line. With 2 and 1 the sum is 3, and the subtitle is left as it is.
            val lineSum = titleView.lineCount + subtitleView.lineCount
            if (lineSum > 3) {
                subtitleView.maxLines = 1
            }
        }
    }

    private fun resolveSubtitle(person: PersonView): String? {
        val subtitleFunction = data.personSubtitleFunction
        // A custom function takes precedence even when it returns null. A null subtitle is then
        // passed to setTextOrHide, and the website fallback is not tried.
        return if (subtitleFunction == null) {
            DisplayTextHelper.instance.personSubtitle(person)
                ?: person.website
        } else {
            subtitleFunction.invoke(person)
        }
    }

    private fun bindBadges(person: PersonView, badgesLayout: BadgesLayout) {
        // A badge is added only when the person has children in the user content realm. The same
        // colour is passed for both colour arguments.
        if (RealmUtils.hasChildren(AppHolder.database.userContentRealm, person.person)) {
            val color: Int = AppUtils.resColor(R.color.person_badge)
            badgesLayout.addIconBadge(R.drawable.person_badge, color, color)
        }
    }

    override fun createViewHolder(view: View) = SectionHolder(view)

    override fun getItems() = persons


    override fun getShowAllAction(): PageItem = pageManager.personListBuilder
        .apply {
            // With a person function set, the list is restricted to that function's id and titled
            // "name: contextName". Otherwise it is titled with sectionKey. The entity filter from
            // the data runs after the title is set.
            data.personFunction
                ?.let { withPersonFunctionIds(it.id).setTitle("${it.name}: ${data.contextName}") }
                ?: setTitle(sectionKey, data.contextName)
        }
        .also { data.personsListEntityFilter(it) }
        .build()


    override fun bindCell(cellView: View, entity: ProfileRecord) {
        val titleView = cellView.findViewById<TextView>(R.id.detailcell_title)
        val subtitleView = cellView.findViewById<TextView>(R.id.detailcell_subtitle)
        val iconView =
            cellView.findViewById<IconView>(R.id.detailcell_icon).apply {
                setDisplayMode(IconView.DisplayMode.CIRCLE_AND_CENTER_CROP)
            }
        val badgesLayout = cellView.findViewById<BadgesLayout>(R.id.detailcell_badge_container)

        if (!AppHolder.database.settings.isPersonDetailsEnabled) {
            // Cells can't be opened then, so they get no background.
            cellView.background = null
        }

        val person = entity.toMatchRecords()

        titleView.text = person.name

        val subtitle = resolveSubtitle(person)
        subtitleView.setTextOrHide(subtitle)

        val initials = DisplayTextHelper.instance.personInitials(person)
        iconView.setIconUrl(person.imageUrl, initials)

        bindBadges(person, badgesLayout)

        // TextView reports 0 lines until it has been laid out, so the shrink check is posted to
        // run after layout.
        titleView.post {
            shrinkSubtitleIfNeeded(titleView, subtitleView)
        }
    }

    override fun onCellClick(view: View, entity: ProfileRecord) {
        // When person details are disabled, clicks do nothing, which matches the removed
        // background in bindCell.
        if (AppHolder.database.settings.isPersonDetailsEnabled) {
            pageManager.personItemBuilder
                .withPersonId(entity.realmId)
                .build()
                .open()
        }
    }

    override fun cellLayoutFor(entity: ProfileRecord) = R.layout.person_detailcell

    val sectionKey: String get() = sectionId

    override fun getTitle() = sectionKey

}
