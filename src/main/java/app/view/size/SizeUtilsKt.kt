package app.view.size

/**
 * True only when both dimensions are Dimension2.Undefined, by data-class equality.
 */
public inline fun Size.isUndefinedSize(): Boolean = this == Size.UNDEFINED
