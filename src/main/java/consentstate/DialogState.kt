/*
 * Closed set of two dialog states, hidden or shown, as singletons.
 */
package consentstate

sealed class DialogState {
  object Hidden : DialogState()

  object Shown : DialogState()
}
