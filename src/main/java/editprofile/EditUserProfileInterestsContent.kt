/*
 * Shows a scrollable, stateless picker of interests: a header label, then one selectable row per
 * interest, then bottom spacing. Each row's checked state is read from selectedInterestIds, and a
 * tap only passes the interest id to onClickInterest, so the caller must update the selection and
 * recompose. The rows are drawn as one grouped block, with rounded outer corners and dividers
 * between neighbours.
 */
package editprofile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.elmenex.messeapp.core.StringIds
import ui.input.InputLabel
import ui.input.SelectableItem
import app.profile.editor.EditUserProfileInterest

@Composable
fun EditUserProfileInterestsContent(
    modifier: Modifier = Modifier,
    interests: List<EditUserProfileInterest>,
    selectedInterestIds: Set<String>,
    selectedCount: Int,
    required: Boolean,
    onClickInterest: (String) -> Unit,
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
    ) {
        item {
            Spacer(modifier = Modifier.height(24.dp))
            val labelText = stringResource(StringIds.interestsLabel)
            // The suffix joins these two parts: a count of 0 gives an empty suffix, 1 gives only
            // "*", and 3 gives "*" plus a space and the formatted count hint.
            val requiredPrefix = if (selectedCount > 0) "*" else ""
            val selectedSuffix = if (selectedCount > 1) {
                " ${stringResource(StringIds.interestsCountHint, selectedCount)}"
            } else {
                ""
            }
            InputLabel(
                suffix = "$requiredPrefix$selectedSuffix",
                label = labelText,
                isError = required,
            )
        }
        // Rows are keyed by interest id so they keep their identity when the list changes;
        // LazyColumn requires these keys to be unique and throws on duplicates.
        itemsIndexed(
            items = interests,
            key = { _, interest -> interest.id },
        ) { index, interest ->
            // Rounded corners only on the outer edges of the grouped list
            val shape = when {
                // This check must come first, because a single item has index 0 and lastIndex 0
                // and would otherwise match only one edge case.
                interests.size == 1 -> MaterialTheme.shapes.medium
                index == 0 -> MaterialTheme.shapes.medium.copy(
                    bottomStart = CornerSize(0.dp),
                    bottomEnd = CornerSize(0.dp),
                )
                index == interests.lastIndex -> MaterialTheme.shapes.medium.copy(
                    topStart = CornerSize(0.dp),
                    topEnd = CornerSize(0.dp),
                )
                else -> MaterialTheme.shapes.medium.copy(all = CornerSize(0.dp))
            }

            SelectableItem(
                title = interest.title,
                checked = interest.id in selectedInterestIds,
                shape = shape,
                onClick = {
                    onClickInterest(interest.id)
                },
            )

            // Dividers go only between rows, so a list of 3 gets 2 dividers; the surface
            // background fills the indent to the left of each divider.
            if (index < interests.lastIndex) {
                Box(
                    modifier = Modifier.background(MaterialTheme.colors.surface),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Divider(startIndent = 16.dp)
                }
            }
        }
        // Mirrors the top spacer so the last row does not touch the list's bottom edge.
        item {
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
