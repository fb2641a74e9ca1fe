/*
 * Forwards a click to ItemListAdapter.handleItemClick, passing the scroller reference, holder,
 * callback, adapter and position that were captured when the listener was built.
 */
package app.sections2

import android.view.View

class ItemClickListener(
    val ref: kotlin.jvm.internal.Ref.ObjectRef<androidx.recyclerview.widget.RecyclerView.SmoothScroller>,
    val item: ItemListAdapter.ListItemHolder,
    val callback: () -> Unit,
    val adapter: ItemListAdapter,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        ItemListAdapter.handleItemClick(ref, item, callback, adapter, index, view)
    }
}
