/*
 * Carries the fields for creating a message; Gson writes topic under the JSON key sotName.
 */
package de.elmenex.messeapp.core.business.datasource.appsync

import com.google.gson.annotations.SerializedName

data class CreateMessageInput(
    val authorId: String,
    val conversationId: String,
    val content: String,
    @field:SerializedName("sotName")
    val topic: String,
)
