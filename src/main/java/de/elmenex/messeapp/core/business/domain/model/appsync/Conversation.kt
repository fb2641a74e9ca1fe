package de.elmenex.messeapp.core.business.domain.model.appsync

import java.util.Date

data class Conversation (
    val id : String,
    val type: ConversationType,
    val name : String?,
    val mostRecentMessage : String?,
    val mostRecentMessageCreatedAt : Date?,
    val isMuted : Boolean,

    val members : List<User>

) : Comparable<Conversation> {

    /**
     * Orders by most recent message time ascending. Equal ids compare as 0, and a conversation
     * without a message time sorts before one with a time; two without a time are ordered by id.
     */
    override fun compareTo(other : Conversation) : Int = when {
        this.id == other.id -> 0
        this.mostRecentMessageCreatedAt == null && other.mostRecentMessageCreatedAt == null -> this.id.compareTo(other.id)
        this.mostRecentMessageCreatedAt == null -> -1
        other.mostRecentMessageCreatedAt == null -> 1
        else -> this.mostRecentMessageCreatedAt.compareTo(other.mostRecentMessageCreatedAt)
    }




}
