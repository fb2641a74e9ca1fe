/*
 * Keeps the horizontal scroll position of a RecyclerView across rebinds. The position is stored in
 * a delegate-held Bundle, keyed by the view's id. attach sets up the adapter and a new layout
 * manager and restores any saved state. A scroll listener then saves the state each time scrolling
 * stops.
 */
package app.section

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import app.snap.StartSnapHelper

class ScrollStateRestorer<T>(
    private val delegate: ScrollStateDelegate
) {

    interface ScrollStateDelegate {

        fun getBundle(): Bundle?

        fun saveBundle(bundle: Bundle)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    saveScrollState(recyclerView)
                }
            }
        }
    }

    fun attach(recyclerView: RecyclerView,
               adapter: BaseListAdapter<T,*>,
               dataList: List<T>) {

        // PREVENT stops the RecyclerView from restoring its own saved layout state, since the
        // position is restored by hand below.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
        adapter.setItems(dataList)
        recyclerView.adapter = adapter

        val layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        delegate.getBundle()?.let { bundle ->
            val state = bundle.getParcelable<Parcelable>(recyclerView.id.toString())
            layoutManager.onRestoreInstanceState(state)
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.addOnScrollListener(scrollListener)
        // Each attach adds another scroll listener and snap helper to the given recycler.
        StartSnapHelper(Gravity.START).attachToRecyclerView(recyclerView)
    }

    private fun saveScrollState(view: RecyclerView) {
        // If the layout manager has no state to save, nothing is stored.
        val scrollState = (view.layoutManager as LinearLayoutManager).onSaveInstanceState() ?:
            return
        // Reusing the delegate's bundle keeps the entries saved for other recyclers.
        var bundle = delegate.getBundle()
        if (null == bundle) {
            bundle = Bundle()
        }
        bundle.putParcelable(view.id.toString(), scrollState)
        delegate.saveBundle(bundle)
    }
}
