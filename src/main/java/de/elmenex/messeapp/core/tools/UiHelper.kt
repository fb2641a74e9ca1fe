/*
 * Small stateless Android UI helpers that build radio buttons from an array of values, search a
 * view tree for string tags matching a regex, and offer a copy-to-clipboard popup. They also show
 * fragments and a simple info dialog. Fragment display goes through the current activity of the
 * activity tracker, and nothing is shown when there is none.
 */
package de.elmenex.messeapp.core.tools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.ColorRes2
import de.elmenex.messeapp.core.StringIds

object UiHelper {
    /**
     * Appends one button per value without clearing children already in the group. Labels come
     * from each value's toString. Every value equal to activeValue gets checked in turn, so the
     * last such button stays checked.
     */
    fun <T> populateRadioGroup(radioGroup: RadioGroup, possibleValues: Array<T>, activeValue: T?) {
        val context = radioGroup.context
        // Tint colors for disabled and enabled RadioButtons
        val colorStates = arrayOf(
            intArrayOf(-android.R.attr.state_enabled), // disabled
            intArrayOf(android.R.attr.state_enabled) // enabled
        )
        // Both states use the same tint, so disabled buttons keep the enabled colour.
        val colors = intArrayOf(
            context.resources.getColor(ColorRes2.radioButtonTint),
            context.resources.getColor(ColorRes2.radioButtonTint)
        )
        val colorStateList = ColorStateList(colorStates, colors)

        for (value in possibleValues) {
            val radioButton = RadioButton(context)
            // A fresh id is needed because RadioGroup.check selects a button by id.
            radioButton.id = AppUtils.nextId()

            CompoundButtonCompat.setButtonTintList(radioButton, colorStateList)

            radioButton.text = "$value"
            radioGroup.addView(radioButton)

            if (value == activeValue) {
                radioGroup.check(radioButton.id)
            }
        }
    }

    /**
     * Searches depth first: matches inside a child group are added before the child itself.
     * tagRegex must match the whole tag, so "row" does not match the tag "row1".
     */
    fun findViewsByTag(root: ViewGroup, tagRegex: String): List<View> {
        val views = mutableListOf<View>()
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child is ViewGroup) {
                views.addAll(findViewsByTag(child, tagRegex))
            }
            val tag = child.tag
            if (tag != null && tag.matchesTag(tagRegex)) {
                views.add(child)
            }
        }
        return views
    }

    private fun Any.matchesTag(regex: String): Boolean {
        // The regex is compiled again for each tagged view, and tags that are not Strings never
        // match.
        return (this as? String)?.let { Regex(regex).matches(it) } ?: false
    }

    fun showCopyMenu(context: Context, v: View, clipboardLabel: String, text: CharSequence) {
        val popupMenu = PopupMenu(context, v)
        popupMenu.menu.add(StringIds.copy)
        // The listener ignores which item was clicked, since Copy is the only item added.
        popupMenu.setOnMenuItemClickListener { item -> copyToClipboard(context, clipboardLabel, text, item) }
        popupMenu.show()
    }

    private fun copyToClipboard(
        context: Context,
        clipboardLabel: String,
        text: CharSequence,
        item: MenuItem
    ): Boolean {
        // If the clipboard service is unavailable, nothing is copied but the toast is still shown.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText(clipboardLabel, text)
        clipboard?.setPrimaryClip(clip)

        AppUtils.showToast(StringIds.copiedToClipboard)
        // Returning true marks the menu click as handled.
        return true
    }

    /**
     * Show a fragment without needing to know in what container it is displayed.
     */
    fun showFragment(fragment: Fragment, args: Bundle?) {
        showFragmentInContainer(fragment, args)
    }

    /**
     * Show a fragment in a specific container ID.
     */
    fun showFragmentInContainer(
        fragment: Fragment,
        args: Bundle?,
        containerViewId: Int = android.R.id.content
    ) {
        // The given args are merged into any existing arguments, replacing values under the same
        // keys.
        AppHolder.database.activityTracker.activity?.supportFragmentManager?.let { fragmentManager ->
            if (args != null) {
                val fragmentArgs = fragment.arguments
                if (fragmentArgs != null) {
                    fragmentArgs.putAll(args)
                } else {
                    // Without existing arguments the given bundle itself is attached, not a copy.
                    fragment.arguments = args
                }
            }

            // add, not replace: the fragment is stacked over the container's current content, and
            // back navigation pops it off.
            fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(containerViewId, fragment)
                .addToBackStack(null)
                .commit()
        }
    }

    fun showInfoDialog(context: Context) {
        AlertDialog.Builder(context)
            .setTitle(StringIds.infoDialogTitle)
            .setMessage(StringIds.infoDialogMessage)
            .setPositiveButton(StringIds.ok) { di, which ->
                onDialogButton(di, which)
            }
            .show()
    }

    private fun onDialogButton(di: DialogInterface, which: Int) {
        // The dialog closes itself, nothing else to do
    }
}
