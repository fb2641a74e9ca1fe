/*
 * Checkbox that keeps the standard checkbox style attribute but replaces its button drawable with
 * CoreIds.round_checkbox on every construction.
 */
package de.elmenex.messeapp.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import de.elmenex.messeapp.core.CoreIds

class RoundCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle) :
        AppCompatCheckBox(context, attrs, defStyleAttr) {

    init {
        setButtonDrawable(CoreIds.round_checkbox)
    }
}
