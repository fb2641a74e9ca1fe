/*
 * Shows a status card that switches between a loading indicator and an error state with a retry
 * button. The cell always reports content, so it stays in the list whatever the status is.
 */
package app.sections2

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import app.section.BindableSectionItem
import app.section.SectionItemViewHolder
import app.sections.StatusSection
import app.ui.binding.CardProgressBinding
import de.elmenex.messeapp.core.R

@StabilityInferred(parameters = 0)
class LoadingErrorCell(sectionId: String? = null,
                       private val data: StatusSection.Data) : BindableSectionItem<LoadingErrorCell.StateHolder>(sectionId) {

    private val layoutId = R.layout.card_progress

    override fun getViewType() = layoutId

    override fun hasContent() = true

    override fun bindViewHolder(holder: StateHolder) {
        val binding = holder.binding
        // Only LOADING shows the loading group and only ERROR shows the content group; any other
        // status hides both.
        binding.loadingGroup.isVisible = data.loadingStatus == StatusSection.LoadingStatus.LOADING
        binding.contentGroup.isVisible = data.loadingStatus == StatusSection.LoadingStatus.ERROR
        // The retry button calls data.onRetry on each tap; the listener is set on every bind,
        // whatever the status.
        binding.actionButton.setOnClickListener { onRetryClicked(it) }
    }

    override fun createViewHolder(view: View): StateHolder {
        return StateHolder(CardProgressBinding.bind(view))
    }

    private fun onRetryClicked(view: View) {
        data.onRetry.invoke()
    }

    inner class StateHolder(val binding: CardProgressBinding) : SectionItemViewHolder(binding.root)
}
