package app.text

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.graphics.ColorUtils
import com.squareup.picasso.Picasso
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
