package app.ui.fragment

import java.util.Date

/**
 * abstract message item
 */
sealed class MessageItem(private val id: String, val text: String, val createdAt: Date) : ChatItem()
