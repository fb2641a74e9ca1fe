/*
 * Coordinates three overlay sections (suggestions, when and where) that share one container view,
 * so that at most one of them is shown as selected at a time. bindContainer must run before any
 * other public method, because it sets the lateinit container and overlayParts that every other
 * method reads. Rows are inflated into a section's view, and clicking a row sets the toggle text,
 * hides the section and then calls back the caller. Two fields, activePart and suggestionsOpen,
 * decide whether hiding a when or where section returns to the suggestions or closes the whole
 * container; ActionHandler hears of each show and full close.
 */
package app.globalsearch2

import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import app.fragments.DateTimePickerDialogFragment
import app.globalsearch2.FilterToggleOverlay.OverlayKind
import app.text.hideView
import app.text.showView
import app.ui.binding.IconLabelBinding
import app.ui.binding.IconLabelBindingBase
import app.ui.binding.LinearSectionsBinding
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.activities.BaseDrawerActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Manages the visibility of the suggestions, when and where overlays.
 */
class SearchOverlayController(private val activity: BaseDrawerActivity, private val actionHandler: ActionHandler) {
    /**
     * In this class, onPartSelected is called only after a toggle's text has been cleared, and
     * onOverlayShown and onAllPartsClosed are called after the container is shown or hidden.
     */
    interface ActionHandler {
        fun onPartSelected(part: OverlayKind)
        fun onOverlayShown()
        fun onAllPartsClosed()
    }

    private lateinit var overlayParts: Map<OverlayKind, FilterToggleOverlay>
    private lateinit var container: LinearSectionsBinding
    /**
     * Null means no section is open; showOnly sets it and hidePart and closeAllParts clear it.
     */
    private var activePart: OverlayKind? = null
    private val layoutInflater: LayoutInflater = LayoutInflater.from(activity)
    /**
     * Remembers whether suggestions should come back once a when or where section closes.
     */
    private var suggestionsOpen = false

    private fun resolveString(@StringRes id: Int) = activity.resources.getString(id)

    /**
     * Returns null without inflating anything when the kind has no entry in the map, so callers
     * that use ?. just skip wiring the click.
     */
    private fun addPartRow(part: OverlayKind, displayName: String, @DrawableRes icon: Int? = null): IconLabelBinding? {
        return overlayParts[part]?.let {
            val binding = IconLabelBinding.inflate(layoutInflater)
            binding.label = displayName
            icon?.let { ico ->
                binding.icon = AppCompatResources.getDrawable(activity, ico)
            }
            it.view.addView(binding.root)
            binding
        }
    }

    fun setWhenEnabled(enabled: Boolean) {
        overlayParts[OverlayKind.WHEN]?.setToggleButtonEnabled(enabled)
    }

    fun setWhereEnabled(enabled: Boolean) {
        overlayParts[OverlayKind.WHERE]?.setToggleButtonEnabled(enabled)
    }

    /**
     * If when or where is open, only the flag is set, and hidePart shows the suggestions later.
     */
    fun openSuggestions() {
        suggestionsOpen = true
        if (activePart == null) {
            showOnly(OverlayKind.SUGGESTIONS)
        }
    }

    fun stopSuggestions() {
        suggestionsOpen = false
        // An open when or where section is left alone; only the suggestions or an empty state
        // leads to closing everything.
        if (activePart == null || activePart == OverlayKind.SUGGESTIONS) closeAllParts()
    }

    private fun closeAllParts() {
        // Every section is refreshed before the container is hidden, so none stays marked as
        // selected.
        for (placesPart in overlayParts.values) {
            placesPart.refresh()
        }
        hideView(container.root)
        activePart = null
        actionHandler.onAllPartsClosed()
    }

    fun addSuggestion(suggestion: String, onSelected: (String) -> Unit) {
        addPartRow(OverlayKind.SUGGESTIONS, suggestion, ResourceIdsMany.suggestionIcon)?.root?.setOnClickListener {
            onSelected(suggestion)
        }
    }

    fun addWhenChoiceRes(id: String, @StringRes displayName: Int, onSelected: (String, String) -> Unit) {
        addWhenChoice(id, resolveString(displayName), onSelected)
    }

    fun addWhenChoice(id: String, displayName: String, onSelected: (String, String) -> Unit) {
        // The toggle text is set and the section hidden before onSelected runs, so the callback
        // sees the overlay already closed.
        addPartRow(OverlayKind.WHEN, displayName)?.root?.setOnClickListener {
            overlayParts[OverlayKind.WHEN]?.setToggleButtonText(displayName)
            hidePart(OverlayKind.WHEN)
            onSelected(id, displayName)
        }
    }

    /**
     * The '|' is a quoted literal, so the 5th of March at 14:30 formats as "05.03. | 14:30".
     */
    private val dateFormat = SimpleDateFormat("dd.MM. '|' HH:mm", Locale.getDefault())

    fun addWhenDatePickerRes(@StringRes displayName: Int, onDateSelected: (Date) -> Unit) {
        addWhenDatePicker(resolveString(displayName), onDateSelected)
    }

    fun addWhenDatePicker(displayName: String, onDateSelected: (Date) -> Unit) {
        addPartRow(OverlayKind.WHEN, displayName, ResourceIdsMany.datePickerIcon)?.root?.setOnClickListener {
            val fragmentManager = activity.supportFragmentManager
            DateTimePickerDialogFragment().apply {
                // Registered on each click under the same key with the activity as lifecycle
                // owner; FragmentManager keeps one listener per key, so the latest registration
                // replaces the earlier one.
                fragmentManager.setFragmentResultListener("dateTimePicker", this@SearchOverlayController.activity) { _, bundle ->
                    val date = Date(bundle.getLong("selectedDateTimeMillis"))
                    overlayParts[OverlayKind.WHEN]?.setToggleButtonText(dateFormat.format(date))
                    hidePart(OverlayKind.WHEN)
                    onDateSelected(date)
                }
            }.show(fragmentManager, null)
        }
    }

    fun addWhereChoice(id: String, displayName: String, onSelected: (String, String) -> Unit) {
        addPartRow(OverlayKind.WHERE, displayName)?.root?.setOnClickListener {
            overlayParts[OverlayKind.WHERE]?.setToggleButtonText(displayName)
            hidePart(OverlayKind.WHERE)
            onSelected(id, displayName)
        }
    }

    /**
     * The container is shown first, then activePart is set to the matching kind while all other
     * sections are refreshed.
     */
    private fun showOnly(part: OverlayKind) {
        showView(container.root)
        for (placesPart in overlayParts.values) {
            if (placesPart.kind == part) {
                placesPart.showSelected()
                activePart = placesPart.kind
            } else {
                placesPart.refresh()
            }
        }
        actionHandler.onOverlayShown()
    }

    private fun hidePart(part: OverlayKind) {
        // An unknown kind returns at once, leaving activePart and the view unchanged.
        overlayParts[part]?.refresh() ?: return
        activePart = null
        if (suggestionsOpen ) showOnly(OverlayKind.SUGGESTIONS) else closeAllParts()
    }

    fun bindContainer(
        container: LinearSectionsBinding,
        whenToggleButton: IconLabelBindingBase,
        whereToggleButton: IconLabelBindingBase,
        wasRotated: Boolean
    ) {
        this.container = container
        // On rotation, the labels of the old toggle buttons are copied to the new ones before the
        // map below replaces the old sections.
        if (wasRotated && ::overlayParts.isInitialized) {
            whereToggleButton.executePendingBindings()
            whereToggleButton.label = overlayParts[OverlayKind.WHERE]?.toggleButtonText

            whenToggleButton.executePendingBindings()
            whenToggleButton.label = overlayParts[OverlayKind.WHEN]?.toggleButtonText
        }

        // Rebuilt on every call, so rows added earlier belong to the old sections and have to be
        // added again.
        overlayParts = mapOf(
            OverlayKind.SUGGESTIONS to FilterToggleOverlay(
                OverlayKind.SUGGESTIONS,
                container.upperSection
            ),
            OverlayKind.WHEN to FilterToggleOverlay(
                OverlayKind.WHEN,
                container.lowerSection,
                toggle = whenToggleButton,
                StringIds.whenOverlayTitle,
                ResourceIdsMany.whenToggleIcon
            ),
            OverlayKind.WHERE to FilterToggleOverlay(
                OverlayKind.WHERE,
                container.extraSection,
                toggle = whereToggleButton,
                StringIds.whereOverlayTitle,
                ResourceIdsMany.whereToggleIcon
            )
        )


        // Suggestions get no listener, as that section has no toggle button.
        val clickListener = PartEventListener()
        overlayParts[OverlayKind.WHEN]?.setOnClickListener(clickListener)
        overlayParts[OverlayKind.WHERE]?.setOnClickListener(clickListener)
    }
    private inner class PartEventListener : FilterToggleOverlay.ClickListener {
        override fun onRootClicked(placesPart: FilterToggleOverlay) {
            // A click on an open section hides it; otherwise it becomes the only selected section.
            if (placesPart.isVisible) {
                hidePart(placesPart.kind)
            } else {
                showOnly(placesPart.kind)

            }
        }

        override fun onClearClicked(placesPart: FilterToggleOverlay) {
            // Clearing resets the label but does not close the section.
            placesPart.setToggleButtonText(null)
            actionHandler.onPartSelected(placesPart.kind)
        }
    }

    companion object
}
