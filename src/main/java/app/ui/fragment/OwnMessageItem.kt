package app.ui.fragment

import java.util.Date

/**
 * chat item for an own message
 */
class OwnMessageItem(id: String, text: String, createdAt: Date, val status: Boolean? = null) : MessageItem(id, text, createdAt)
