/*
 * Shows either an icon image or a placeholder text, in one of three layouts. The constructor reads
 * the icon source, the placeholder and the display mode from XML attributes. Then applyDisplayMode
 * inflates the layout and refreshContent picks a source: a drawable resource first, then an
 * absolute URL or an app file loaded through Picasso, or an SVG file from the app's files
 * directory rendered with AndroidSVG. When no source is set or the SVG fails to load, the
 * placeholder text is shown instead. The public setters change the source or the mode and run the
 * refresh again.
 */
package de.elmenex.messeapp.core.view

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.card.MaterialCardView
import com.squareup.picasso.Picasso
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StyleableAttrs
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import app.text.hideView
import app.text.makeInvisible
import app.text.showView
import java.io.FileInputStream
import java.io.IOException
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import text.TextUtils2

class IconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Maps the integer values of the XML display mode attribute to layout and scaling choices.
     */
    enum class DisplayMode(private val attrValue: Int) {
        CIRCLE_AND_CENTER_CROP(0),
        MARGIN_AND_FIT_CENTER(1),
        NO_MARGIN_AND_CENTER_CROP(2);

        companion object {
            fun fromAttrValue(value: Int, defaultDisplayMode: DisplayMode): DisplayMode {
                // Unknown values fall back to the given default; for example, 5 matches no entry
                // and returns the default.
                return values().firstOrNull { v -> v.attrValue == value } ?: defaultDisplayMode
            }
        }
    }

    companion object {
        private const val TAG = "IconView"
    }

    // icon values with a scheme (e.g. "https://") are loaded directly
    private val urlPattern: Regex
    private var iconUrl: String?
    @DrawableRes
    private var iconResId: Int = 0
    private var placeHolderText: String?
    private var displayMode: DisplayMode
    private lateinit var placeHolderTextView: AppCompatTextView
    private lateinit var imageView: ImageView

    private var layoutApplied = false;

    init {
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.attrsChip, 0, 0)
        iconUrl = styledAttributes.getString(StyleableAttrs.attrTint)
        iconResId = styledAttributes.getResourceId(StyleableAttrs.attrWidth, 0)
        val text = styledAttributes.getString(StyleableAttrs.attrTop)
        // A missing or empty placeholder attribute becomes "#".
        this.placeHolderText = if (TextUtils2.isEmpty(text)) "#" else text
        val displayModeInt = styledAttributes.getInt(StyleableAttrs.attrStrokeWidth, 1)
        // The attribute defaults to 1, so a missing or unknown value gives MARGIN_AND_FIT_CENTER.
        this.displayMode = DisplayMode.fromAttrValue(displayModeInt, DisplayMode.MARGIN_AND_FIT_CENTER)

        urlPattern = Regex("^\\w*://.*")

        applyDisplayMode()
        refreshContent()
    }

    private fun applyDisplayMode() {
        // The old children are dropped, so placeHolderTextView and imageView are looked up again
        // from the new layout.
        removeAllViews()
        when(displayMode) {
            DisplayMode.CIRCLE_AND_CENTER_CROP -> LayoutInflater.from(context).inflate(LayoutIds.view_icon_circle, this, true)
            else -> LayoutInflater.from(context).inflate(LayoutIds.view_icon, this, true)
        }

        placeHolderTextView = findViewById(ViewIds.text_placeholder)
        imageView = findViewById(ViewIds.img_listitem_logo)

        when (displayMode) {
            DisplayMode.MARGIN_AND_FIT_CENTER -> {
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                val padding = AppUtils.dpToPx(3f)
                imageView.setPadding(padding, padding, padding, padding)
            }
            else -> {
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.setPadding(0, 0, 0, 0)
            }
        }

        layoutApplied = true
    }

    private fun loadSvgIcon(fileName: String): Boolean {
        try {
            // The name is appended directly to the files path, so it must be relative to that
            // directory. Only IO and SVG parse errors are caught; they fall through to the warning
            // and the placeholder below.
            FileInputStream(AppUtils.getFilesPath() + fileName).use { fis ->
                val svg = SVG.getFromInputStream(fis)
                val picture = svg.renderToPicture()
                val drawable = PictureDrawable(picture)
                // Nothing resets this layer type, so later bitmap loads into the same view also
                // use a software layer.
                imageView.setLayerType(LAYER_TYPE_SOFTWARE, null)
                imageView.setImageDrawable(drawable)
                return true
            }
        } catch (ex: IOException) {
        } catch (ex: SVGParseException) {
        }
        Log.w(TAG, "Laden des SVG-Icons fehlgeschlagen: $fileName")
        showPlaceholderText()
        return false
    }

    private fun loadIconImage(icon: String?) {
        placeHolderTextView.hideView()
        imageView.showView()

        val picasso = Picasso.get()
        val request = if (iconResId != 0) picasso.load(iconResId)
        else if (icon != null && !icon.isBlank()) {
            if (urlPattern.matches(icon)) {
                picasso.load(icon)
            } else if (!icon.endsWith(".svg")) {
                picasso.load(AppUtils.getFilesUri() + icon)
            } else {
                // Cancels any pending Picasso load into this view so that a late result cannot
                // replace the SVG.
                picasso.cancelRequest(imageView)
                if (!loadSvgIcon(icon)) {
                    // On failure, loadSvgIcon has already switched the view to the placeholder.
                    return
                }
                null
            }
        } else null

        request?.into(imageView)
    }

    private fun showPlaceholderText() {
        imageView.hideView()
        placeHolderTextView.showView()
        placeHolderTextView.text = placeHolderText
    }

    private fun refreshContent() {
        if (!iconUrl.isNullOrBlank() || iconResId != 0) {
            loadIconImage(iconUrl)
        } else {
            showPlaceholderText()
        }
    }

    fun setIconUrlWithChar(iconUrl: String?, placeHolderText: Char) = setIconUrl(iconUrl, placeHolderText.toString())

    fun setIconUrl(iconUrl: String?, placeHolderText: String) {
        // The resource id is cleared because it would otherwise take priority over the new URL.
        iconResId = 0
        this.iconUrl = iconUrl
        this.placeHolderText = placeHolderText.uppercase()
        imageView.makeInvisible()
        refreshContent()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (displayMode == DisplayMode.CIRCLE_AND_CENTER_CROP) {
            layoutParams?.let { layoutParams ->
                val cornerRadius = layoutParams.width / 2f
                findViewById<MaterialCardView>(ViewIds.card_icon).radius = cornerRadius
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setDisplayMode(displayMode: DisplayMode) {
        this.displayMode = displayMode
        // The layout is rebuilt, so the content has to be loaded again into the new views.
        applyDisplayMode()
        refreshContent()
    }

    fun setIcon(@DrawableRes iconResId: Int) {
        iconUrl = null
        this.iconResId = iconResId
        // When iconResId is 0, neither source is set, so the placeholder view is shown with no
        // text.
        placeHolderText = null
        refreshContent()
    }
}
