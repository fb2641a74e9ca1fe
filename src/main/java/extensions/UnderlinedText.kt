package extensions

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView

/** Sets [text] on [view] underlined over its whole length. */
fun setUnderlinedText(view: TextView, text: String) {
    view.text = SpannableString(text).apply { setSpan(UnderlineSpan(), 0, text.length, 0) }
}
