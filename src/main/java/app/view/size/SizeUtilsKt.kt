package app.view.size

/**
 * True only when both dimensions are Dimension.Undefined, by data-class equality.
 */
public inline fun Size.isUndefinedSize(): Boolean = this == Size.UNDEFINED
