/*
 * Immutable value pairing svgIconName with text; equality compares both fields.
 */
package app.pages

data class StopLineInfo(val svgIconName: String, val text: String)
