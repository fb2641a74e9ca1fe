package app.text

/**
 * True when the text is neither null nor empty.
 */
fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
