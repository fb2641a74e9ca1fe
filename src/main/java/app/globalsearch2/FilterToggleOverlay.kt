/*
 * Drives the look of a filter toggle button tied to an overlay panel that can be shown or hidden,
 * styling the toggle as active, no filter or selected. A stored filterState and an enabled flag
 * are shared by every styling path. Each style method records its state only while enabled, and
 * re-enabling replays the stored state. Callers change the label with setToggleButtonText, mark a
 * selection with showSelected and return to a state derived from the label with refresh.
 */
package app.globalsearch2

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.ui.binding.IconLabelBindingBase
import de.elmenex.messeapp.core.ColorRes2
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.tools.AppUtils
import app.text.hideView
import app.text.showView

class FilterToggleOverlay(
    val kind: OverlayKind,
    val view: ViewGroup,
    private val toggle: IconLabelBindingBase? = null,
    @StringRes private val textResId: Int? = null,
    @DrawableRes private val iconResId: Int? = null
) {

    private enum class FilterState { FILTER_ACTIVE, NO_FILTER, SELECTED }

    /**
     * Label restored when the toggle text is cleared; it is empty when no textResId is given, and
     * isTextChanged compares against it to tell whether a filter is set.
     */
    private val defaultText: String = textResId?.let { AppUtils.resString(it) }.orEmpty()
    private var filterState: FilterState = FilterState.NO_FILTER
    private var enabled = true

    init {
        if (iconResId != null) {
            toggle?.iconView?.setImageResource(iconResId)
        }
        // The primary image is the clear control, which only the active style shows, so it is
        // tinted once here.
        toggle?.primaryImage?.tintIcon(ColorRes2.filterActiveTint)
    }

    /**
     * Returns toggle as is; a null toggle is only logged as a warning, so the public calls that
     * use this become no-ops rather than failing.
     */
    private fun requiredToggle(action: String): IconLabelBindingBase? = toggle.also {
        if (it == null) Log.w("Overlay", "toggle button required for action: $action")
    }

    val toggleButtonText: String?
        get() = requiredToggle("getToggleButtonText")?.label

    /**
     * True when the label differs from defaultText, e.g. default When and label Today gives true;
     * false when there is no toggle or the label is null.
     */
    private fun isTextChanged() = toggle?.label?.let { it != defaultText } ?: false

    private fun ImageView.tintIcon(@ColorRes colorResId: Int) {
        ImageViewCompat.setImageTintList(
            this,
            ColorStateList.valueOf(ContextCompat.getColor(context, colorResId))
        )
    }

    /**
     * Disabling paints a greyed look without touching filterState; enabling replays the stored
     * filterState, because the style methods return early while disabled.
     */
    private fun IconLabelBindingBase.updateToggleEnabled(enabled: Boolean) {
        root.isEnabled = enabled
        if (!enabled) {
            root.setBackgroundResource(ResourceIdsMany.filterInactiveBackground)
            iconView.tintIcon(ColorRes2.disabledTint)
            labelView.setTextColor(ContextCompat.getColor(root.context, ColorRes2.disabledTint))
            primaryImage.hideView()
        } else {
            applyFilterState(filterState)
        }
    }

    private fun IconLabelBindingBase.applyActiveStyle() {
        // While disabled, neither the look nor filterState changes, and the same guard holds in
        // the other two style methods.
        if (!enabled) return
        root.setBackgroundResource(ResourceIdsMany.filterActiveBackground)
        iconView.tintIcon(ColorRes2.filterActiveTint)
        labelView.setTextColor(Color.WHITE)
        primaryImage.showView()
        filterState = FilterState.FILTER_ACTIVE
    }

    private fun IconLabelBindingBase.applyNoFilterStyle() {
        if (!enabled) return
        root.setBackgroundResource(ResourceIdsMany.filterInactiveBackground)
        iconView.tintIcon(ColorRes2.noFilterIconTint)
        labelView.setTextColor(ContextCompat.getColor(root.context, ColorRes2.noFilterTextColor))
        primaryImage.hideView()
        filterState = FilterState.NO_FILTER
    }

    private fun IconLabelBindingBase.applySelectedStyle() {
        if (!enabled) return
        root.setBackgroundResource(ResourceIdsMany.filterInactiveBackground)
        iconView.tintIcon(ColorRes2.selectedIconTint)
        labelView.setTextColor(Color.BLACK)
        primaryImage.hideView()
        filterState = FilterState.SELECTED
    }

    private fun IconLabelBindingBase.applyFilterState(state: FilterState?) = when (state) {
        null -> {}
        FilterState.NO_FILTER -> applyNoFilterStyle()
        FilterState.FILTER_ACTIVE -> applyActiveStyle()
        FilterState.SELECTED -> applySelectedStyle()
    }

    /**
     * Hides the overlay and derives the state from the label: a label equal to defaultText gives
     * NO_FILTER, any other gives FILTER_ACTIVE, which is also the way out of SELECTED.
     */
    fun refresh() {
        view.hideView()
        toggle?.apply {
            val state = if (isTextChanged()) FilterState.FILTER_ACTIVE else FilterState.NO_FILTER
            applyFilterState(state)
        }
    }

    val isVisible: Boolean
        get() = view.visibility == View.VISIBLE

    fun setOnClickListener(clickListener: ClickListener) {
        requiredToggle("setOnClickListener")?.apply {
            root.setOnClickListener { clickListener.onRootClicked(this@FilterToggleOverlay) }
            primaryImage.setOnClickListener { clickListener.onClearClicked(this@FilterToggleOverlay) }
        }
    }

    fun setToggleButtonEnabled(enabled: Boolean) {
        // Set before updating the toggle so the style methods run during re-enabling see the new
        // flag and do not return early.
        this.enabled = enabled
        requiredToggle("setToggleButtonEnabled")?.updateToggleEnabled(enabled)
    }

    fun setToggleButtonText(text: String?) {
        requiredToggle("setToggleButtonText")?.apply {
            // Null text or text of only spaces restores defaultText and means no filter; any other
            // text becomes the label and means an active filter.
            val state = if (text.isNullOrBlank()) {
                label = defaultText
                FilterState.NO_FILTER
            } else {
                label = text
                FilterState.FILTER_ACTIVE
            }
            // A SELECTED toggle keeps its look and state while the label changes; only refresh
            // moves it out of SELECTED.
            if (filterState != FilterState.SELECTED) applyFilterState(state)
        }
    }

    /**
     * Shows the overlay and styles the toggle as selected; with the toggle disabled only the
     * overlay appears and filterState stays as it was.
     */
    fun showSelected() {
        view.showView()
        toggle?.applySelectedStyle()
    }

    enum class OverlayKind {
        SUGGESTIONS, WHEN, WHERE
    }

    /**
     * Both callbacks receive the overlay itself, so one listener can serve several overlays and
     * tell them apart by kind.
     */
    interface ClickListener {
        fun onRootClicked(overlay: FilterToggleOverlay)
        fun onClearClicked(overlay: FilterToggleOverlay)
    }

    companion object
}
