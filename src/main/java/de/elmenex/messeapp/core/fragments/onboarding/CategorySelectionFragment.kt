/*
 * Abstract onboarding screen that lists root categories as checkable rows and lets the user pick
 * some before moving on. onCreateView inflates the layout, builds a CategoryAdapter over the view
 * model's root interests and sends each row toggle to the view model's select or deselect call.
 * The title view works as the continue control: tapping it calls navigateToNextScreen, and it is
 * enabled only while the view model holds at least one root interest id. Subclasses supply the
 * view model and a bindLayout hook that runs after all the default wiring.
 */
package de.elmenex.messeapp.core.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalog.Category
import app.ui.binding.CheckBoxItemBinding
import app.ui.binding.FragmentCategorySelectionBinding
import de.elmenex.messeapp.core.ColorRes2
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.viewmodels.InterestsViewModel
import app.text.layoutInflater
import app.fragments.BackNavigationFragment

@Suppress("UNUSED")
abstract class CategorySelectionFragment : BackNavigationFragment() {

    abstract val viewModel: InterestsViewModel

    abstract fun bindLayout(binding: FragmentCategorySelectionBinding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = FragmentCategorySelectionBinding.inflate(inflater, container, false)

        binding.run {
            title.setOnClickListener {
                navigateToNextScreen()
            }

            // The starting enabled state follows any selection already held by the view model, so
            // coming back to this screen with earlier picks keeps the title tappable.
            title.isEnabled = viewModel.rootInterestIds.isNotEmpty()

            // The adapter keeps this list and maps each row position to a category by its index in
            // it.
            val categories = viewModel.fetchRootInterests(false)

            CategoryAdapter(categories) { category, isChecked ->
                if (isChecked) {
                    viewModel.selectRootInterest(category)
                } else {
                    viewModel.deselectRootInterest(category)
                }

                // Checked again after every toggle, so deselecting the last category disables the
                // title again.
                title.isEnabled = viewModel.rootInterestIds.isNotEmpty()
            }.also {
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = it
            }

            // Moves the end image below the status bar; a zero or negative height leaves the
            // margin from the layout unchanged.
            AppUtils.getStatusBarHeight().takeIf { it > 0 }?.let {
                (endImage.layoutParams as ConstraintLayout.LayoutParams).topMargin = it
            }

            // Runs last so a subclass can override anything set above.
            bindLayout(this)
        }

        return binding.root
    }

    /**
     * Default destination; subclasses may override this to go somewhere else.
     */
    protected open fun navigateToNextScreen() {
        findNavController().navigate(ViewIds.categorySelectionNext)
    }

    class CategoryHolder(val binding: CheckBoxItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class CategoryAdapter(
        private val rootCategories: List<Category>,
        private val onCategoryCheckedChange: (category: Category, isChecked: Boolean) -> Unit
    ) : RecyclerView.Adapter<CategoryHolder>() {

        /**
         * Colors are resolved once per adapter instance instead of on every bind.
         */
        private val checkedTextColor = AppUtils.resColor(ColorRes2.categoryCheckedText)
        private val uncheckedTextColor = AppUtils.resColor(ColorRes2.categoryUncheckedText)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
            val binding = CheckBoxItemBinding.inflate(parent.layoutInflater, parent, false)
            return CategoryHolder(binding)
        }

        override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
            val category = rootCategories[position]
            val binding = holder.binding

            binding.labelView.text = category.name

            // Checkbox and label color are read from the view model on every bind, so a recycled
            // row always shows the state of its current category.
            val isSelected = viewModel.isRootInterestSelected(category)
            binding.labelView.setTextColor(if (isSelected) checkedTextColor else uncheckedTextColor)

            binding.checkBox.isChecked = isSelected

            // The whole row handles the tap: it flips the checkbox itself, restyles the label and
            // only then reports the new state through the callback.
            binding.root.setOnClickListener {
                val isChecked = !binding.checkBox.isChecked

                binding.checkBox.isChecked = isChecked

                if (isChecked) {
                    binding.labelView.setTextColor(checkedTextColor)
                } else {
                    binding.labelView.setTextColor(uncheckedTextColor)
                }

                onCategoryCheckedChange(category, isChecked)
            }
        }

        override fun getItemCount(): Int {
            return rootCategories.size
        }
    }
}
