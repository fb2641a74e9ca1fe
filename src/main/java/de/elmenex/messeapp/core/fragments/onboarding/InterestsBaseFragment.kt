/*
 * Abstract onboarding screen where the user picks child interests grouped under root interests,
 * with one tab page per root. onCreateView fetches the root interests once and passes them to a
 * ChipAdapter that backs the pager. A TabLayoutMediator titles each tab with the root at the same
 * index. Each page is a scrollable ChipGroup with one chip per child category. A chip toggle calls
 * the view model's selectInterest or removeInterest and then restyles the chip. The text label is
 * enabled only while at least one interest id is selected, and bindLayout runs last so subclasses
 * can adjust the bound views.
 */
package de.elmenex.messeapp.core.fragments.onboarding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.catalog.Category
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding.ChipBinding
import app.ui.binding.RoundTabBinding
import de.elmenex.messeapp.core.ColorRes2
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.viewmodels.InterestsViewModel
import app.text.layoutInflater
import app.fragments.BackNavigationFragment

abstract class InterestsBaseFragment: BackNavigationFragment() {

    /**
     * Chip styling values shared by every page. They are computed once, not per chip. A checked
     * chip gets a 2dp stroke and black text, and an unchecked chip gets a 1dp stroke.
     */
    companion object {
        private const val CHECKED_TEXT_COLOR = Color.BLACK
        private val UNCHECKED_TEXT_COLOR = Color.parseColor("#7A8299")
        private val CHECKED_STROKE_COLOR = AppUtils.resColor(ColorRes2.chipCheckedStroke)
        private val UNCHECKED_STROKE_COLOR = Color.parseColor("#D7DFF5")
        /**
         * Converted to Float because chipStrokeWidth takes a float pixel value.
         */
        private val CHECKED_STROKE_WIDTH = AppUtils.dpToPx(2f).toFloat()
        private val UNCHECKED_STROKE_WIDTH = AppUtils.dpToPx(1f).toFloat()

    }

    abstract val viewModel: InterestsViewModel

    abstract fun bindLayout(binding: RoundTabBinding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Pager pages and tab titles both index into this one list, so page N and tab N always
        // refer to the same root.
        val rootInterests = viewModel.fetchRootInterests()

        val binding = RoundTabBinding.inflate(inflater, container, false)

        binding.run {
            roundPager.adapter = ChipAdapter(rootInterests) { childCategory: Category, isChecked: Boolean ->
                if (isChecked) {
                    viewModel.selectInterest(childCategory)
                } else {
                    viewModel.removeInterest(childCategory)
                }
                // Checked again after every chip toggle, so removing the last selected interest
                // disables the label again.
                textLabel.isEnabled = viewModel.selectedInterestIds.isNotEmpty()
            }

            TabLayoutMediator(roundTabs, roundPager) { tab, position ->
                tab.text = rootInterests[position]?.name
            }.attach()

            // The starting state reflects interests already selected before this view was created.
            textLabel.isEnabled = viewModel.selectedInterestIds.isNotEmpty()

            AppUtils.getStatusBarHeight().takeIf { it > 0 }?.let {
                (endImage.layoutParams as ConstraintLayout.LayoutParams).topMargin = it
            }

            bindLayout(this)
        }

        return binding.root
    }

    inner class ChipAdapter(
        private val rootCategories: List<Category>,
        private val onCategoryCheckedChange: (category: Category, isChecked: Boolean) -> Unit
    ): RecyclerView.Adapter<ChipAdapter.ChipGroupHolder>() {

        inner class ChipGroupHolder(rootView: View, val chipGroup: ChipGroup): RecyclerView.ViewHolder(rootView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipGroupHolder {
            /**
             * The same 16dp value is used for the vertical padding of the scroll view and the
             * horizontal padding of the chip group.
             */
            val padding = AppUtils.dpToPx(16f)

            val scrollView = NestedScrollView(parent.context).apply {
                // ViewPager.LayoutParams() defaults to MATCH_PARENT in both dimensions, so each
                // scroll view fills its page.
                layoutParams = ViewPager.LayoutParams()
                setPadding(0, padding, 0, padding)
                // With clipping off, chips can scroll into the padded band at the top and bottom
                // instead of being cut off at the padding edge.
                clipToPadding = false
            }

            val chipGroup = ChipGroup(parent.context).apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                setPadding(padding, 0, padding, 0)
            }
            scrollView.addView(chipGroup)

            return ChipGroupHolder(scrollView, chipGroup)
        }

        override fun onBindViewHolder(holder: ChipGroupHolder, position: Int) {
            // Holders are reused across pages, so chips from a previously bound root must be
            // cleared before this root's children are added.
            holder.chipGroup.removeAllViews()
            val categories = rootCategories[position].children

            categories.forEach { childCategory ->
                val chip = ChipBinding.inflate(holder.chipGroup.layoutInflater, holder.chipGroup, false)
                    .chip
                    .apply {
                        text = childCategory.name
                        // The checked state is restored before the listener is attached below, so
                        // binding a page does not call onCategoryCheckedChange.
                        isChecked = viewModel.isInterestSelected(childCategory)
                        // Keeps the chip's current typeface family and only makes it bold.
                        setTypeface(typeface, Typeface.BOLD)
                        styleChip(this)
                        // The callback runs first, then the chip is restyled from its new checked
                        // state.
                        setOnCheckedChangeListener { _, isChecked ->
                            onCategoryCheckedChange(childCategory, isChecked)
                            styleChip(this)
                        }
                    }

                holder.chipGroup.addView(chip)
            }
        }

        /**
         * Reads the chip's current isChecked, so it gives the right style both at bind time and
         * after a toggle.
         */
        private fun styleChip(chip: Chip) {
            if (chip.isChecked) {
                chip.setChipStrokeColor(ColorStateList.valueOf(CHECKED_STROKE_COLOR))
                chip.chipStrokeWidth = CHECKED_STROKE_WIDTH
                chip.setTextColor(CHECKED_TEXT_COLOR)
            } else {
                chip.setChipStrokeColor(ColorStateList.valueOf(UNCHECKED_STROKE_COLOR))
                chip.chipStrokeWidth = UNCHECKED_STROKE_WIDTH
                chip.setTextColor(UNCHECKED_TEXT_COLOR)
            }
        }

        override fun getItemCount(): Int {
            return rootCategories.size
        }
    }
}
