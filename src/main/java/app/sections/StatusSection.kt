/*
 * Wraps a loading-or-error state and its retry callback in one LoadingErrorCell, so status shows
 * as a section like any data block.
 */
package app.sections

import androidx.compose.runtime.internal.StabilityInferred
import app.section.SectionItem
import app.sections2.LoadingErrorCell

@StabilityInferred(0)
class StatusSection : SectionBlock.DataSectionBlock<StatusSection.Data>() {

    enum class LoadingStatus {
        LOADING,
        ERROR
    }

    data class Data(val loadingStatus: LoadingStatus, val onRetry: () -> Unit) : SectionData

    override fun doCreateSections(data: Data): List<SectionItem> = listOf(LoadingErrorCell(data = data))
}
