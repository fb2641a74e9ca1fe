/*
 * Lays out a horizontal carousel section whose cards are sized so that three quarters of the next
 * card shows at the edge. createCarouselHolder builds a framed-card item holder or a header holder
 * from the view type, and the item holder fixes its card's margins and width from columnWidth.
 * bindItem routes each holder to the matching abstract overload that subclasses supply.
 * columnWidth depends on startPadding, which onBindViewHolder copies from the carousel's
 * RecyclerView, and it is computed only once, on first use.
 */
package app.section

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.math.MathUtils
import app.sections.SectionData
import app.ui.binding.ConstraintItemBinding
import app.ui.binding.FramedCardBinding
import de.elmenex.messeapp.core.tools.AppUtils
import kotlin.math.ceil

abstract class BackgroundEntitySection<T>(
    id: String?,
    viewType: Int,
    private val backgroundColor: Int?,
    data: SectionData
) : CarouselAdapter<T, BackgroundEntitySection<T>.BackgroundBaseViewHolder>(id, viewType, data) {
    companion object {
        /**
         * Converted once when the companion is initialised; the getters below only return these
         * values.
         */
        private val ITEM_MIN_WIDTH = AppUtils.dpToPx(250f)
        private val ITEM_MARGIN = AppUtils.dpToPx(8f)

        val itemMargin: Int
            get() = ITEM_MARGIN
        val itemMinWidth: Int
            get() = ITEM_MIN_WIDTH

    }

    private var startPadding: Int = 0
    private val backgroundEnabled = true

    // Item width so that the whole columns plus three quarters of the next item fill the visible width
    private val columnWidth: Int by lazy {
        // Worked: if dpToPx gives 250 and 8 and 1064 px are left, each slot needs 266, columns is
        // 4, 1064 / 4.75 is 224 after rounding up, and the card gets 224 - 16 = 208. Being lazy,
        // this uses whatever startPadding held when the first item holder was created.
        val availableWidth = AppUtils.getScreenWidth() - startPadding
        val columns = MathUtils.floatToInt(availableWidth.toFloat() / (itemMinWidth + itemMargin * 2))
        ceil(availableWidth / (columns + 0.75)).toInt() - itemMargin * 2
    }

    override fun onBindViewHolder(holder: CarouselViewHolder) {
        super.onBindViewHolder(holder)
        // Recorded for columnWidth; once that lazy value exists, later padding changes no longer
        // resize cards.
        startPadding = holder.recycler.paddingStart
    }

    abstract fun bindItem(holder: BackgroundItemViewHolder, entity: T)
    abstract fun bindHeader(holder: BackgroundHeaderViewHolder)

    override fun isElevated(): Boolean = backgroundEnabled

    override fun bindItem(viewHolder: BackgroundBaseViewHolder, entity: T) {
        when(viewHolder) {
            is BackgroundItemViewHolder -> {
                // The caption colour is set only when the section was given one; a null colour
                // leaves the layout's own background.
                backgroundColor?.let {
                    viewHolder.binding.caption.setBackgroundColor(it)
                }
                bindItem(viewHolder, entity)
            }
            is BackgroundHeaderViewHolder -> bindHeader(viewHolder)
        }
    }

    override fun createCarouselHolder(view: View, viewType: Int): BackgroundBaseViewHolder {
        val inflater = LayoutInflater.from(view.context)
        return when(viewType) {
            // View type 1 builds a card item holder and 1337 a header holder; any other value
            // throws IllegalStateException.
            1 -> {
                val binding = FramedCardBinding.inflate(inflater)
                BackgroundItemViewHolder(binding)
            }
            1337 -> {
                val binding = ConstraintItemBinding.inflate(inflater)
                BackgroundHeaderViewHolder(binding)
            }
            else -> error("Invalid viewType: $viewType")
        }
    }

    abstract inner class BackgroundBaseViewHolder(view: View) : CarouselItemViewHolder<T, BackgroundBaseViewHolder>(view)

    inner class BackgroundItemViewHolder(val binding: FramedCardBinding) : BackgroundBaseViewHolder(binding.root) {
        init {
            with(binding.card) {
                val params = (layoutParams as FrameLayout.LayoutParams).apply {
                    marginStart = itemMargin
                    marginEnd = itemMargin
                    width = columnWidth
                }
                layoutParams = params
            }
        }
    }

    inner class BackgroundHeaderViewHolder(val binding: ConstraintItemBinding) : BackgroundBaseViewHolder(binding.root)
}
