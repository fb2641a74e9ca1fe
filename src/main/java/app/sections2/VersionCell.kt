/*
 * Shows the app version row. On bind it asks the current activity to draw its version text into
 * the container, and makes the version label a developer menu trigger.
 */
package app.sections2

import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.section.BindableSectionItem
import app.section.SectionItemViewHolder
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.tools.DevMenuTrigger

@StabilityInferred(parameters = 0)
class VersionCell(sectionId: String? = null) : BindableSectionItem<VersionCell.VersionHolder>(sectionId) {

    private val layoutId = R.layout.item_version

    override fun getViewType() = layoutId

    override fun hasContent() = true

    override fun bindViewHolder(holder: VersionHolder) {
        // The safe call means that when there is no current activity, nothing is drawn into the
        // container.
        AppHolder.database.activityTracker.activity?.showVersionText(holder.versionContainer)
        // Each bind attaches a new DevMenuTrigger, created with true, as the label's click
        // listener.
        holder.versionText.setOnClickListener(DevMenuTrigger(true))
    }

    override fun createViewHolder(view: View) = VersionHolder(view)

    class VersionHolder(view: View) : SectionItemViewHolder(view) {

        val versionContainer = view.findViewById<ViewGroup>(R.id.versionContainer)
        val versionText = view.findViewById<TextView>(R.id.textViewVersion)
    }
}
