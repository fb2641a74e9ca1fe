/*
 * Renders one person section as a horizontal row of overlapping picture cards. When there are more
 * persons than fitting slots, the last slot shows a "more" count instead of a picture. bindHolder
 * inflates throwaway cards to read the card width and margin, which feed the lazy stackLayout;
 * that value is computed once, on first bind, and reused afterwards. Tapping the stack builds a
 * persons-list page for the section's function and opens it.
 */
package app.sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import app.action.PageItem
import app.section.SectionHeaderAdapter
import app.sections.PersonSectionFactory.PersonSectionData
import app.text.showView
import com.squareup.picasso.Picasso
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import kotlin.math.roundToInt

@StabilityInferred(parameters = 0)
class PersonStackItem(sectionId: String? = null, private val data : PersonSectionData)
    : SectionHeaderAdapter<PersonStackItem.PersonStackHolder>(sectionId) {

    override fun getViewType(): Int = LayoutIds.person_stack_section
    override fun createViewHolder(view: View): PersonStackHolder = PersonStackHolder(view)
    /**
     * A section with no persons reports no content.
     */
    override fun hasContent() : Boolean = data.persons.isNotEmpty()
    override fun getTitle(): String = sectionTitle

    private val sectionTitle = data.sectionTitle
    private val pageManager = AppHolder.database.getPageManager()

    @StabilityInferred(parameters = 0)
    class PersonStackHolder(view: View) : SectionHeaderAdapter.SectionViewHolder(view) {
        val stackContainer: ConstraintLayout = view.findViewById(ViewIds.stack_container)
        private val showAllText: TextView = view.findViewById(ViewIds.section_header_show_all)
    }

    override fun bindHolder(holder: PersonStackHolder) {
        super.bindSectionHeader(holder)
        holder.stackContainer.setOnClickListener(this::onShowAllClick)

        // These measurements must be set before stackLayout is first read below, because the lazy
        // block captures them only once. Later binds overwrite them without changing the layout.
        itemWidth = inflateItemView(inflater, holder.stackContainer).layoutParams.width
        with (inflateItemView(inflater, holder.stackContainer).layoutParams as ConstraintLayout.LayoutParams) {
            itemMargin = (marginStart + marginEnd) / 2
        }

        // Removes cards left from an earlier bind so a reused holder does not accumulate them.
        holder.stackContainer.removeAllViews()
        val (limit, offset) = stackLayout
        data.persons.take(limit).forEachIndexed { index, person ->
            val card = inflateItemView(inflater, holder.stackContainer)

            // With limit 5 and 8 persons, indices 0–3 show pictures and index 4 shows "more" with
            // 8 − 5 + 1 = 4, counting the slot it replaces. With 5 or fewer persons, every card
            // shows a picture.
            if (index + 1 < limit || data.persons.size <= limit) {
                with(card.findViewById<ImageView>(ViewIds.logo_image)) {
                    Picasso.get().load(person.pictureUrl)
                        .placeholder(ResourceIdsMany.default_logo).into(this)
                    showView()
                }
            } else {
                card.findViewById<TextView>(ViewIds.more_text).apply {
                    text = AppUtils.resFormat(
                        StringIds.more_count,
                        data.persons.size - limit + 1
                    )
                    showView()
                }
            }

            with(card.layoutParams as ConstraintLayout.LayoutParams) {
                // Each card starts index × offset further right than the first card, which
                // produces the overlap.
                marginStart += (index * offset).toInt()
                card.layoutParams = this
            }

            holder.stackContainer.addView(card)
        }
    }

    private fun onShowAllClick(v: View?) {
        buildPersonsListPage().open()
    }

    private fun buildPersonsListPage(): PageItem =
        pageManager.personListBuilder.run {
            // With a function, the list is filtered to its id and titled "targetName:
            // contextName". Otherwise, the section title and the context name are passed
            // separately.
            if (data.personFunction != null) {
                withPersonFunctionIds(data.personFunction.functionId).setTitle(
                    "${data.personFunction.targetName}: ${data.contextName}"
                )
            } else {
                setTitle(getTitle(), data.contextName)
            }
            // The caller's filter runs after the function filter and title have been set.
            data.personsListEntityFilter(this)
            build()
        }

    /**
     * attachToRoot is false, so the card carries ConstraintLayout params that can be read and
     * edited before it is added explicitly.
     */
    private fun inflateItemView(inflater: LayoutInflater, parent: ViewGroup) : View =
        inflater.inflate(LayoutIds.person_stack_item, parent, false)

    private var itemWidth = 0
    private var itemMargin = 0
    /**
     * Fraction of each card covered by the next one; the raw step between card starts is itemWidth
     * × (1 − ratio).
     */
    private val ratio = 0.38

    // number of cards that fit into the screen width and the horizontal offset between them
    private val stackLayout : Pair<Int, Double> by lazy {
        // Example: screen 1080, itemMargin 16, itemWidth 200 gives availableWidth 1048,
        // positionWidth 76 and offset 124.
        val availableWidth = AppUtils.getScreenWidth() - (itemMargin * 2)

        val expectedWidth = availableWidth

        val positionWidth = itemWidth * ratio
        val offset = itemWidth - positionWidth

        // Continuing the example: (1048 − 200) / 124 + 1 ≈ 7.84 cards fit at the raw step.
        val entries = (expectedWidth - itemWidth) / offset + 1

        // Rounds the count (7.84 → 8), then adjusts the step so that the rounded count fits. In
        // the example, 200 − 200 × (0.38 − (7.84 − 8) / 8) ≈ 120, and 7 × 120 + 200 ≈ 1040 fits
        // the 1048 width.
        entries.roundToInt().let { it to (itemWidth - itemWidth * (ratio -
            (entries - it) / it)) }
    }

    /**
     * Created at construction from the context held by AppHolder, not from the view being bound.
     */
    private val inflater = LayoutInflater.from(de.elmenex.messeapp.core.AppHolder.database.getContextHolder().getContext())
}
