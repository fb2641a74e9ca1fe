/*
 * Holds a button's label text together with a no-argument click callback.
 */
package app.zaltelor

data class ActionButton(
    val text: String,
    val onClicked: () -> Unit,
)
