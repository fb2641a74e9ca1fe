package app.ui.fragment

import java.util.Date

/**
 * chat item for an other message
 */
class OtherMessageItem(id: String, text: String, createdAt: Date) : MessageItem(id, text, createdAt)
