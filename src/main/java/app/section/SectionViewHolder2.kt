package app.section

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Exposes the item view through view2 while keeping the constructor property private.
 */
open class SectionViewHolder2(private val view: View) : RecyclerView.ViewHolder(view) {
    val view2: View get() = view
}
