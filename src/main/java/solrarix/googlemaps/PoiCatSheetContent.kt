/*
 * Renders the POI category chip sheet from the view model's LiveData and sends chip, clear and
 * close actions back as view model events or sheet state changes. Derived states track whether the
 * content is scrolled to its top and how many chips are selected. Effects push these values into
 * the host view's nested scrolling and the filter bubble. The sheet is hidden when a new title
 * arrives while the chip list is empty or absent.
 */
package solrarix.googlemaps

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import app.zaltelor.ActionButton
import app.zaltelor.ChipSelectionSheet
import app.zaltelor.PoiCategoryEvent
import app.text.setTextOrHide
import app.ui.binding.SolraRixBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.elmenex.messeapp.core.StringIds

class PoiCatSheetContent(
    private val fragment: ZalteLorFragment,
    private val binding: SolraRixBinding,
    private val sheet: BottomSheetBehavior<ComposeView>
) {
    @Composable
    operator fun invoke() {
        val title by getViewModelStatic(fragment).poiCategorySheetChipsTitle.observeAsState()
        val searchQuery by getViewModelStatic(fragment).poiCategorySheetChipsTitle.observeAsState()
        val poiItems by getViewModelStatic(fragment).poiCategorySheetChips.observeAsState()
        // The same scroll state is passed to the sheet below, so the sheet's scroll offset drives
        // the at-top check.
        var scrollState = rememberScrollState()
        val isScrolledToTop by remember {
            derivedStateOf {
                scrollState.value == 0
            }
        }
        // Yields null when nothing is selected, the count as text from 1 to 9, and "9+" from 10
        // up; for example, 3 selected chips give "3" and 12 give "9+".
        val selectedCount by remember {
            derivedStateOf {
                val items = poiItems ?: emptyList()
                val count = items.count { it.isSelected }
                if (count > 0) {
                    if (count >= 10) "9+" else count.toString()
                } else {
                    null
                }
            }
        }

        // Nested scrolling of the sheet view is enabled only while the content is not at its top
        LaunchedEffect(isScrolledToTop) {
            binding.composeContent.isNestedScrollingEnabled = !isScrolledToTop
            binding.composeContent.requestLayout()
        }

        // Keyed on the title, so the emptiness check reruns only when the title changes, not when
        // the chip list alone changes.
        LaunchedEffect(title) {
            if (poiItems.isNullOrEmpty()) {
                sheet.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        LaunchedEffect(selectedCount) {
            setTextOrHide(getBindingStatic(fragment).filterBubble, selectedCount)
        }

        ChipSelectionSheet(
            chips = poiItems ?: emptyList(),
            chipsSubtitle = searchQuery,
            onChipClick = { getViewModelStatic(fragment).onEvent(PoiCategoryEvent.SelectPoiChildCategory(it.id)) },
            backAction = ActionButton(
                text = stringResource(StringIds.clearSelectionLabel),
                onClicked = { getViewModelStatic(fragment).onEvent(PoiCategoryEvent.ClearSelection) }
            ),
            closeAction = ActionButton(
                text = stringResource(StringIds.closeSheetLabel),
                onClicked = { sheet.state = BottomSheetBehavior.STATE_HIDDEN }
            ),
            scrollState = scrollState,
        )
    }
}
