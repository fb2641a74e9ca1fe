/*
 * Lays out a horizontal carousel of Realm entities as cards sized so that a quarter of the next
 * card shows at the edge. createCarouselHolder builds a card item holder or a header holder from
 * the view type, and bindItem sends each holder to the matching abstract overload that subclasses
 * implement. The card width comes from the lazy columnWidth, which depends on the start padding
 * that onBindViewHolder copies from the carousel.
 */
package app.section

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.math.MathUtils
import app.sections.SectionData
import app.ui.binding.CardItemBinding
import app.ui.binding.ConstraintItemBinding
import de.elmenex.messeapp.core.tools.AppUtils
import io.realm.RealmObject
import repository.Identifiable

abstract class EntitySection<T>(
    id: String?,
    viewType: Int,
    data: SectionData
) : CarouselAdapter<T, EntitySection<T>.EntityBaseViewHolder>(id, viewType, data)
        where T : RealmObject, T : Identifiable {
    companion object{
        private val ITEM_MIN_WIDTH = AppUtils.dpToPx(160f)
        private val ITEM_MARGIN = AppUtils.dpToPx(10f)

        val itemMargin: Int
            get() = ITEM_MARGIN
        val itemMinWidth: Int
            get() = ITEM_MIN_WIDTH

    }

    private var startPadding: Int = 0

    // Item width so that the whole columns plus a quarter of the next item fill the visible width
    private val columnWidth: Int by lazy {
        // Worked: if dpToPx gives 160 and 10 and 720 px are left, a slot needs 180, columns is 4,
        // 720 / 4.25 is 169.4, truncated to 169, and the card gets 169 - 20 = 149. Unlike the
        // background variant, this truncates instead of rounding up.
        val availableWidth = AppUtils.getScreenWidth() - startPadding
        val columns = MathUtils.floatToInt(availableWidth.toFloat() / (itemMinWidth + itemMargin * 2))
        (availableWidth / (columns + 0.25)).toInt() - itemMargin * 2
    }

    override fun onBindViewHolder(holder: CarouselViewHolder) {
        super.onBindViewHolder(holder)
        // Must be set before the first item holder is created, since columnWidth is evaluated once
        // at that point.
        startPadding = holder.recycler.paddingStart
    }

    abstract fun bindItem(holder: EntityItemViewHolder, entity: T)
    abstract fun bindHeader(holder: EntityHeaderViewHolder)

    override fun bindItem(viewHolder: EntityBaseViewHolder, entity: T) {
        when(viewHolder) {
            is EntityItemViewHolder -> bindItem(viewHolder, entity)
            is EntityHeaderViewHolder -> bindHeader(viewHolder)
        }
    }

    override fun createCarouselHolder(view: View, viewType: Int): EntityBaseViewHolder {
        val inflater = LayoutInflater.from(view.context)
        return when(viewType) {
            // 1 gives the card item holder and 1337 the header holder; other values throw.
            1 -> {
                val binding = CardItemBinding.inflate(inflater)
                EntityItemViewHolder(binding)
            }
            1337 -> {
                val binding = ConstraintItemBinding.inflate(inflater)
                EntityHeaderViewHolder(binding)
            }
            else -> error("Invalid viewType: $viewType")
        }
    }

    abstract inner class EntityBaseViewHolder(view: View) : CarouselItemViewHolder<T, EntityBaseViewHolder>(view)

    inner class EntityItemViewHolder(val binding: CardItemBinding) : EntityBaseViewHolder(binding.root) {
        init {
            with(binding.card) {
                // The card's layout params must be ConstraintLayout.LayoutParams or this cast
                // throws; with both margins each slot is columnWidth + 2 * itemMargin wide.
                val params = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = itemMargin
                    marginEnd = itemMargin
                    width = columnWidth
                }
                layoutParams = params
            }
        }
    }

    inner class EntityHeaderViewHolder(val binding: ConstraintItemBinding) : EntityBaseViewHolder(binding.root)
}
