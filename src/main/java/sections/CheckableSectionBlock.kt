package sections

/**
 * A section block that the user can check; a detail page offers its tracking data while at least
 * one of its blocks is checked.
 */
interface CheckableSectionBlock {
    fun isChecked(): Boolean
}
