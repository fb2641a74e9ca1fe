package app.text

import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import app.scroll.ActionPair
import app.ui.binding.ImageTextsBinding
import com.squareup.picasso.Picasso
import de.elmenex.messeapp.core.tools.AppUtils
import files.LocalFile
import java.io.File

/*
 * View helpers. Each is called both as an extension (view.hideView()) and as a plain function
 * (hideView(view)); the plain forms carry another JVM name so both fit in ViewUtilsKt.
 */

fun View.hideView() {
    visibility = View.GONE
}

@JvmName("hideViewOf")
fun hideView(view: View?) {
    view?.hideView()
}

fun View.showView() {
    visibility = View.VISIBLE
}

@JvmName("showViewOf")
fun showView(view: View?) {
    view?.showView()
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

@JvmName("makeInvisibleOf")
fun makeInvisible(view: View?) {
    view?.makeInvisible()
}

/** Shows [text], or hides the view when it is null or blank. */
fun TextView.setTextOrHide(text: CharSequence?) {
    if (text.isNullOrBlank()) {
        hideView()
    } else {
        this.text = text
        showView()
    }
}

@JvmName("setTextOrHideOf")
fun setTextOrHide(view: TextView, text: CharSequence?) = view.setTextOrHide(text)

fun CharSequence?.hasText(): Boolean = !isNullOrBlank()

@JvmName("hasTextOf")
fun hasText(text: CharSequence?): Boolean = text.hasText()

fun @receiver:ColorInt Int.isDarkColor(): Boolean = ColorUtils.calculateLuminance(this) < 0.5

@JvmName("isDarkColorOf")
fun isDarkColor(@ColorInt color: Int): Boolean = color.isDarkColor()

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

/**
 * Loads the image at [url] (a web address or a local file path) into the view, showing
 * [placeholder] while loading, on failure and when there is no url.
 */
fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int) {
    if (url.isNullOrBlank()) {
        setImageResource(placeholder)
        return
    }
    val request = if (url.startsWith("/")) Picasso.get().load(File(url)) else Picasso.get().load(url)
    request.placeholder(placeholder).error(placeholder).into(this)
}

@JvmName("loadImageOf")
fun loadImage(view: ImageView, url: String?, @DrawableRes placeholder: Int) = view.loadImage(url, placeholder)

/**
 * Makes the links of the text whose target is [placeholder] (e.g. <a href="agbLink">) clickable;
 * a click calls [action] with the placeholder.
 */
fun TextView.linkPlaceholder(placeholder: String, action: (String) -> Unit) {
    val current = text as? Spanned ?: return
    val spannable = SpannableString(current)
    for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        if (span.url != placeholder) continue
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        spannable.removeSpan(span)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action(placeholder)
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}

@JvmName("linkPlaceholderOf")
fun linkPlaceholder(view: TextView, placeholder: String, action: (String) -> Unit) =
    view.linkPlaceholder(placeholder, action)

/** Adds a progress bar to the end of the group and returns it, for the caller to remove when loading ends. */
fun ViewGroup.addProgressBar(indeterminate: Boolean): ProgressBar {
    val progressBar = ProgressBar(context)
    progressBar.isIndeterminate = indeterminate
    addView(progressBar)
    return progressBar
}

/** Adds the image-and-texts placeholder showing the [item]'s icon, title and subtitle; blank parts are hidden. */
fun ViewGroup.addPlaceholderView(item: ActionPair.ActionItem): View {
    val binding = ImageTextsBinding.inflate(layoutInflater, this, true)
    if (item.iconRes != 0) {
        binding.image.setImageResource(item.iconRes)
    } else {
        binding.image.hideView()
    }
    binding.titleText.setTextOrHide(item.title)
    binding.subtitleText.setTextOrHide(item.subtitle)
    return binding.root
}

fun View.getToolbarElevation(): Float = ViewCompat.getElevation(this)

@JvmName("getToolbarElevationOf")
fun getToolbarElevation(view: View): Float = view.getToolbarElevation()

fun View.setToolbarElevation(elevation: Float) {
    ViewCompat.setElevation(this, elevation)
}

@JvmName("setToolbarElevationOf")
fun setToolbarElevation(view: View?, elevation: Float) {
    view?.setToolbarElevation(elevation)
}

var View.toolbarElevation: Float
    @JvmName("toolbarElevation") get() = getToolbarElevation()
    @JvmName("toolbarElevationTo") set(value) = setToolbarElevation(value)

fun @receiver:ColorInt Int.isLightColor(): Boolean = !isDarkColor()

@JvmName("isLightColorOf")
fun isLightColor(@ColorInt color: Int): Boolean = color.isLightColor()

/** Two colours contrast when one of them is dark and the other light. */
fun isContrasting(@ColorInt background: Int, @ColorInt foreground: Int): Boolean =
    background.isDarkColor() != foreground.isDarkColor()

/** The text views among the group's children; with [recursive] also those in nested groups. */
fun findTextViews(group: ViewGroup, recursive: Boolean): List<TextView> {
    val found = mutableListOf<TextView>()
    for (child in group.children) {
        if (child is TextView) {
            found += child
        } else if (recursive && child is ViewGroup) {
            found += findTextViews(child, true)
        }
    }
    return found
}

fun setActionBarColor(actionBar: ActionBar, @ColorInt color: Int) {
    actionBar.setBackgroundDrawable(ColorDrawable(color))
}

/** Tints the toolbar's navigation icon; a drawer arrow is recoloured in place. */
fun tintNavigationIcon(toolbar: Toolbar, @ColorInt color: Int) {
    val icon = toolbar.navigationIcon ?: return
    if (icon is DrawerArrowDrawable) {
        icon.color = color
    } else {
        val tinted = DrawableCompat.wrap(icon.mutate())
        DrawableCompat.setTint(tinted, color)
        toolbar.navigationIcon = tinted
    }
}

/** Shows the drawable [resId], or hides the view when there is none. */
fun ImageView.setImageOrHide(@DrawableRes resId: Int?) {
    if (resId == null || resId == 0) {
        hideView()
    } else {
        setImageResource(resId)
        showView()
    }
}

@JvmName("setImageOrHideOf")
fun setImageOrHide(view: ImageView, @DrawableRes resId: Int?) = view.setImageOrHide(resId)

/** Loads the downloaded file into the view; a file not stored locally clears the image. */
fun ImageView.loadLocalFile(file: LocalFile) {
    val name = file.localFilename
    if (name.isNullOrBlank()) {
        setImageDrawable(null)
    } else {
        Picasso.get().load(File(AppUtils.getFilesPath() + name)).into(this)
    }
}

@JvmName("loadLocalFileOf")
fun loadLocalFile(view: ImageView, file: LocalFile) = view.loadLocalFile(file)
