/*
 * A FrameLayout sheet with a header (title, subtitle, optional close button) and a container that
 * hosts an embedded page, with its position driven by AnchorSheetBehavior. `init` must run before
 * `pageItem` is set or any state method is called, because it creates the lateinit embedder and
 * behavior. It sizes the sheet, starts it hidden and forwards behavior state changes to an
 * optional listener. Tapping the header steps through states via `toggle`, and setting `pageItem`
 * embeds the page and refreshes the header text.
 */
package de.elmenex.messeapp.core.view

import app.action.PageItem
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.model.LatLng
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.list.PageItemEmbedder
import de.elmenex.messeapp.core.tools.AppUtils
import app.text.setTextOrHide

open class BottomSheet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {

    private lateinit var pageItemEmbedder: PageItemEmbedder
    protected lateinit var behavior: AnchorSheetBehavior<FrameLayout>
    protected lateinit var lifecycleOwner: LifecycleOwner

    var title: String? = null
    var subtitle: String? = null
    var destination: LatLng? = null
    protected var fragmentTag: String? = null
    private var sheetHeight = 0

    var pageItem: PageItem? = null
        set(value) {
            field = value
            // Embeds into the current `containerId`, which `init` may have replaced. The returned
            // tag is kept so subclasses can match events to this page. A null item only clears the
            // tag and calls no embedding.
            fragmentTag = if (value == null) null else pageItemEmbedder.embedPage(value, containerId).tag
            val item = pageItem
            // Falls back to the previous title, then to an empty string, so an item with a null
            // title keeps the header text from before.
            title = item?.title ?: title ?: ""
            subtitle = item?.subtitle ?: subtitle ?: ""
            titleTv.setTextOrHide(title)
            subtitleTv.setTextOrHide(subtitle)
        }

    /**
     * Default id; `init` can replace it and renumbers the container view to match, so `embedPage`
     * and `findViewById` stay in agreement.
     */
    private var containerId = R.id.bottomsheet_pageitem_container
    protected val titleTv: TextView
    protected val subtitleTv: TextView
    protected val closeButton: View
    protected val headerView: View
    protected val spacerView: View
    protected val pageItemContainer: FrameLayout

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.bs_BottomSheet, 0, 0)
        val title = ta.getString(R.styleable.bs_BottomSheet_title)
        val subtitle = ta.getString(R.styleable.bs_BottomSheet_subtitle)
        val showClose = ta.getBoolean(R.styleable.bs_BottomSheet_showCloseButton, false)
        isClickable = false
        isFocusable = false
        inflate(context, R.layout.view_bottom_sheet, this)
        titleTv = findViewById(R.id.text_title)
        subtitleTv = findViewById(R.id.text_subtitle)
        closeButton = findViewById(R.id.button_close)
        headerView = findViewById(R.id.sheet_header)
        spacerView = findViewById(R.id.spacer)
        pageItemContainer = findViewById(containerId)
        titleTv.text = title
        subtitleTv.text = subtitle
        // A tap on the close button hides the sheet; without the `showCloseButton` attribute the
        // button is removed from layout entirely.
        if (showClose) closeButton.setOnClickListener { hide() }
        else if (!showClose) closeButton.visibility = GONE
        headerView.setOnClickListener { toggle() }
    }

    private fun applyPeekHeight(){
        // Peek equals the container's y offset inside the sheet, so the collapsed sheet shows just
        // the header. This only holds after layout, which is why it is posted.
        behavior.peekHeight = (pageItemContainer.y).toInt()
        behavior.anchorPoint = (sheetHeight / 2)
    }

    /**
     * Posted, so it runs after `init` has assigned `sheetHeight` and changed the layout params
     * below.
     */
    protected open fun postPeekHeight() { post { applyPeekHeight() } }

    // Behavior states: 3 expanded, 4 collapsed, 5 hidden, 6 half expanded, 7 anchor point
    fun halfExpand() { behavior.state = 6 }
    fun expand() { behavior.state = 3 }
    fun anchor() { behavior.state = 7 }
    fun hide() { behavior.state = 5 }
    fun getState() = behavior.state
    fun collapse() { behavior.state = 4 }

    // Steps expanded -> collapsed -> half expanded -> expanded
    protected open fun toggle() {
        when (behavior.state) {
            3 -> collapse()
            4 -> halfExpand()
            6 -> expand()
        }
    }

    open fun init(lifecycleOwner: LifecycleOwner, fragmentManager: FragmentManager, containerId: Int = R.id.bottomsheet_pageitem_container, stateListener: ((bottomSheet: View, newState: Int) -> Unit)? = null) {
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
        this.containerId = containerId
        pageItemContainer.id = containerId
        pageItemEmbedder = PageItemEmbedder(lifecycleOwner, fragmentManager)
        behavior = AnchorSheetBehavior.from(this)
        postPeekHeight()
        // The view must be a direct child of a CoordinatorLayout, or these casts fail. For
        // example, a 2000 px screen with a 200 px top margin gives an 1800 px sheet; the margin is
        // then zeroed and its space kept in the height.
        sheetHeight = AppUtils.getScreenHeight() - (layoutParams as CoordinatorLayout.LayoutParams).topMargin
        layoutParams.height = sheetHeight
        (layoutParams as CoordinatorLayout.LayoutParams).topMargin = 0
        hide()
        behavior.setCallback(object: AnchorSheetBehavior.Callback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) { stateListener?.invoke(bottomSheet, newState) }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Runs `runnable` each time the sheet reaches the hidden state, including any hide caused by
     * the close button or by `hide()`.
     */
    open fun setupWithCallback(lifecycleOwner: LifecycleOwner, fragmentManager: FragmentManager, containerId: Int, runnable: Runnable?) {
        init(lifecycleOwner, fragmentManager, containerId) { _, newState ->
            // 5 = hidden
            if (newState == 5) {
                runnable?.run()
            }
        }
    }

}
