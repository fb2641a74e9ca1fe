package de.elmenex.messeapp.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet behavior with an anchor point between collapsed and expanded: the half expanded
 * state (6) rests the sheet at the anchor, and the anchor state (7) goes there too. The anchor is
 * the anchored sheet's top in px from the parent's top. Set it on the sheet view in the layout with
 * app:layout_behavior.
 */
class AnchorSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        // Without this the half expanded state is taken as expanded.
        isFitToContents = false
    }

    /** Top of the anchored sheet in px from the parent's top; 0 keeps the default half of the parent. */
    var anchorPoint: Int = 0

    fun setAnchorOffset(offset: Int) {
        anchorPoint = offset
    }

    override fun setState(state: Int) {
        super.setState(if (state == STATE_ANCHOR_POINT) STATE_HALF_EXPANDED else state)
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        if (anchorPoint > 0 && parent.height > anchorPoint) {
            halfExpandedRatio = 1 - anchorPoint.toFloat() / parent.height
        }
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    /** Replaces the callback set before. */
    fun setCallback(callback: Callback?) {
        @Suppress("DEPRECATION")
        setBottomSheetCallback(callback)
    }

    abstract class Callback : BottomSheetCallback()

    companion object {
        const val STATE_ANCHOR_POINT = 7

        @JvmStatic
        fun <V : View> from(view: V): AnchorSheetBehavior<V> {
            val behavior = (view.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
            @Suppress("UNCHECKED_CAST")
            return behavior as? AnchorSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with AnchorSheetBehavior")
        }
    }
}
