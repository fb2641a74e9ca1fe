/*
 * Image view that shows the CoreIds.default_image resource as soon as it is constructed.
 */
package de.elmenex.messeapp.core.view

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import de.elmenex.messeapp.core.CoreIds

class DefaultImageView(context: Context) : AppCompatImageView(context) {
    init {
        setImageResource(CoreIds.default_image)
    }
}
