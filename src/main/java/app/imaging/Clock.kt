/*
 * Supplies current wall-clock milliseconds through a swappable time source function.
 */
package app.imaging

internal object Clock {

  private var timeSource: () -> Long = System::currentTimeMillis

  fun currentMillis() = timeSource()
}
