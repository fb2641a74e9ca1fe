/*
 * Sealed event type whose only case, Empty, carries no data.
 */
package permission.model

sealed class NoOpEvent {
    object Empty : NoOpEvent()
}
