/*
 * Chip model: id, label and selection state read by showChipData.
 */
package app.compose

data class ChipData(val id: String, val name: String, val isSelected: Boolean)
