/*
 * Builds a carousel section whose cells are either image cards or text-only cards.
 * createCarouselHolder picks the holder by view type, and bindItem sends each holder to the
 * subclass's image or text binding. Every image card gets one fixed width, worked out once from
 * the screen width minus the recycler's start padding, which bindHolder records when the section
 * is bound.
 */
package app.section

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.math.MathUtils
import app.sections.SectionData
import app.ui.binding.CardRowBinding
import app.ui.binding.ConstraintItemBinding
import de.elmenex.messeapp.core.tools.AppUtils

abstract class CardSection<T>(
    title: String?,
    maxVisibility: Int,
    private val imageId: Int?,
    private val bgColorId: Int?,
    sectionData: SectionData
) : CarouselAdapter<T, CardSection<T>.BaseCardHolder>(title, maxVisibility, sectionData) {

    private val enableElevation = true

    /**
     * Worked once, on first use, so it uses paddingStart as it stands when the first image card is
     * created. Example: availableWidth 1080, margin 24 and a whole-card count of 1 give n = 1.25,
     * so the width is 864 - 48 = 816 and a quarter card's room is left over.
     */
    private val cardWidth by lazy {
        val availableWidth = AppUtils.getScreenWidth() - paddingStart
        val n = MathUtils.floatToInt(availableWidth / (minWidth + 2.0f * margin)).toFloat() + 0.25
        (availableWidth / n).toInt() - (2 * margin)
    }

    companion object {
        val minWidth = AppUtils.dpToPx(280F)
        val margin = AppUtils.dpToPx(8F)
    }

    private var paddingStart = 0

    /**
     * Records the recycler's start padding so that cardWidth can subtract it from the screen
     * width.
     */
    override fun bindHolder(holder: CarouselViewHolder) {
        super.bindHolder(holder)
        paddingStart = holder.recycler.paddingStart
    }

    override fun bindItem(viewHolder: CardSection<T>.BaseCardHolder, data: T) {
        when (viewHolder) {
            is ImageCardHolder -> {
                imageId?.let {
                    viewHolder.binding.icon.setImageResource(it)
                }
                bgColorId?.let {
                    viewHolder.binding.titelBottom.setBackgroundColor(it)
                }
                // The holder is smart-cast here, so this call goes to the abstract ImageCardHolder
                // overload and not back into this method.
                bindItem(viewHolder, data)
            }
            is TextCardHolder -> {
                bindTextItem(viewHolder)
            }
        }
    }

    protected override fun isElevated(): Boolean = enableElevation

    abstract fun bindItem(viewHolder: ImageCardHolder, data: T)

    abstract fun bindTextItem(viewHolder: TextCardHolder)

    override fun createCarouselHolder(
        viewRoot: View,
        viewType: Int
    ): BaseCardHolder {
        val inflater = LayoutInflater.from(viewRoot.context)
        // 1: card with image, 1337: text only
        return when (viewType) {
            1 -> {
                ImageCardHolder(CardRowBinding.inflate(inflater))
            }
            1337 -> {
                TextCardHolder(ConstraintItemBinding.inflate(inflater))
            }
            else -> throw IllegalStateException("Invalid viewType: $viewType")
        }
    }

    abstract inner class BaseCardHolder(
        view: View
    ) : CarouselItemViewHolder<T, CardSection<T>.BaseCardHolder>(view)

    inner class ImageCardHolder(
        val binding: CardRowBinding
    ) :
        BaseCardHolder(binding.root) {
        /**
         * The layout params are cast to FrameLayout's, so the card view must sit in a FrameLayout
         * in the card row layout; writing them back applies the margins and width.
         */
        init {
            binding.cardview.apply {
                val cardParams = layoutParams as FrameLayout.LayoutParams
                cardParams.marginStart = margin
                cardParams.marginEnd = margin
                cardParams.width = cardWidth

                layoutParams = cardParams
            }
        }
    }

    inner class TextCardHolder(val binding: ConstraintItemBinding) :
        BaseCardHolder(binding.root)
}
