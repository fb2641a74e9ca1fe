/*
 * Holds a message's author id, content and creation time, and orders messages by creation time.
 */
package de.elmenex.messeapp.core.business.domain.model.appsync

import java.util.Date

data class Message (val id: String, val userId: String, val content: String, val createdAt: Date) : Comparable<Message> {

  override fun compareTo(other: Message): Int {
    // Equal ids compare as 0 even if timestamps differ; otherwise older messages sort first.
    return if (this.id == other.id) {
      0
    } else {
      this.createdAt.compareTo(other.createdAt)
    }
  }
}
