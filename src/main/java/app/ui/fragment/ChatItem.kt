/*
 * Sealed root type shared by the chat list's date header and message rows.
 */
package app.ui.fragment

sealed class ChatItem
