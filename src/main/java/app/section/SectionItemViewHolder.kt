package app.section

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Exposes the item view as view (as the sections read it) and through view2.
 */
open class SectionItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val view2: View get() = view
}
