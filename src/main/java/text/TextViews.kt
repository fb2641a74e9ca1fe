package text

import android.view.View
import android.widget.TextView

/** Shows [text], or makes the view invisible (it keeps its space) when the text is null or blank. */
fun TextView.setTextOrInvisible(text: CharSequence?) {
    if (text.isNullOrBlank()) {
        visibility = View.INVISIBLE
    } else {
        this.text = text
        visibility = View.VISIBLE
    }
}
