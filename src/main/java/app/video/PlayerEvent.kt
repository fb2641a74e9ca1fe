/*
 * User actions VideoFragment forwards to VideoPageViewModel.onEvent from the access prompt.
 */
package app.video

sealed class PlayerEvent {
    object Refresh : PlayerEvent()
    object Idle : PlayerEvent()
}
