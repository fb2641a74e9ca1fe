/*
 * Draws each tab as a custom view with a card background and an optional badge, in place of the
 * built-in indicator and ripple. Colors come from the TabLayout text, selected-text and indicator
 * attributes. The layout registers itself as its own selection listener and swaps these colors as
 * tabs change. A selected tab shows the indicator color as its card background and an inverted
 * badge.
 */
package de.elmenex.messeapp.core.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import androidx.cardview.widget.CardView
import de.elmenex.messeapp.core.ColorRes2
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import com.google.android.material.R
import com.google.android.material.tabs.TabLayout

class RoundTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.tabStyle) :
        TabLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {

    private val textColor: Int
    private val selectedTextColor: Int
    private val indicatorColor: Int

    init {
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.TabLayout, 0, 0)
        textColor = styledAttributes.getColor(R.styleable.TabLayout_tabTextColor, Color.BLACK)
        selectedTextColor = styledAttributes.getColor(R.styleable.TabLayout_tabSelectedTextColor, Color.WHITE)
        indicatorColor = styledAttributes.getColor(R.styleable.TabLayout_tabIndicatorColor, AppUtils.resColor(ColorRes2.tab_indicator))
        styledAttributes.recycle()

        // The built-in indicator and ripple are removed because the card background marks the
        // selected tab.
        clipToPadding = false
        setSelectedTabIndicator(null)
        tabRippleColor = null

        // Registered in init, so every tab added later gets the color swaps.
        addOnTabSelectedListener(this)
    }

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        // The custom view is given unselected colors before super.addTab, so any selection
        // callback fired while adding finds it ready.
        tab.setCustomView(LayoutIds.item_round_tab)
        tab.customView?.findViewById<TextView>(android.R.id.text1)?.setTextColor(textColor)
        tab.customView?.findViewById<TextView>(ViewIds.text_badge)?.let { badgeTextView ->
            badgeTextView.setTextColor(selectedTextColor)
            badgeTextView.backgroundTintList = ColorStateList.valueOf(indicatorColor)
        }
        super.addTab(tab, position, setSelected)
    }

    /**
     * A reselected tab already has its selected colors, so nothing changes.
     */
    override fun onTabReselected(tab: Tab) {
        // not interested
    }

    override fun onTabSelected(tab: Tab) {
        tab.customView?.findViewById<TextView>(android.R.id.text1)?.setTextColor(selectedTextColor)
        tab.customView?.findViewById<CardView>(ViewIds.card_tab)?.setCardBackgroundColor(indicatorColor)
        tab.customView?.findViewById<TextView>(ViewIds.text_badge)?.let { badgeView ->
            badgeView.setTextColor(textColor)
            // Badge colors are inverted against the unselected state: normal text color on a
            // background in the selected text color.
            badgeView.backgroundTintList = ColorStateList.valueOf(selectedTextColor)
        }
    }

    override fun onTabUnselected(tab: Tab) {
        tab.customView?.findViewById<TextView>(android.R.id.text1)?.setTextColor(textColor)
        // A transparent card removes the selected background, leaving the tab with no visible
        // card.
        tab.customView?.findViewById<CardView>(ViewIds.card_tab)?.setCardBackgroundColor(Color.TRANSPARENT)
        tab.customView?.findViewById<TextView>(ViewIds.text_badge)?.let { badgeView ->
            badgeView.setTextColor(selectedTextColor)
            badgeView.backgroundTintList = ColorStateList.valueOf(indicatorColor)
        }
    }
}
