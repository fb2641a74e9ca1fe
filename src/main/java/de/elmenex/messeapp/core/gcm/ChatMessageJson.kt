package de.elmenex.messeapp.core.gcm

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The chat message carried in a push's action parameter; no field of it is read yet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ChatMessageJson
