/*
 * Pairs an unlocked ticket document with its list of guard entries.
 */
package de.elmenex.messeapp.core.match.data

import document.Document
import document.DocumentEntry

data class UnlockedTicket(
    val ticket: Document,
    val ticketGuards: List<DocumentEntry>
)
