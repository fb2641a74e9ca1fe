package app.ui.fragment

/**
 * date header item
 *
 * @property title date (localized)
 */
class DateHeaderItem(val title: String) : ChatItem()
