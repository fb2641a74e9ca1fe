/*
 * Reapplies the currently selected level, then after a one-second suspend applies the initial
 * selection.
 */
package solrarix.googlemaps

class OnMapReadyDelayedRefresh(private val fragment: ZalteLorFragment) {
    suspend fun refresh() {
        var selectedLevel = getSelectedLevelStatic(fragment)
        setLevelAndUpdate(fragment, selectedLevel)
        kotlinx.coroutines.delay(1000)
        applyInitialSelectionStatic(fragment)
    }
}
