/*
 * Renders a scrollable list of profile questions. Each question gets a cell with its fixed answer
 * options and, if allowed, a field for a user-defined answer. Selection and error state come in as
 * parameters, and the composables never change them. They only emit ProfileEvent values through
 * the three callbacks, so the caller must update state and pass it back in. When scrollToError is
 * true, a side effect scrolls to the question that matches the first error id.
 */
package editprofile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile.editor.EditUserProfileAttribute
import app.profile.editor.ProfileEvent
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.match.data.UserAnswer
import kotlinx.coroutines.CoroutineScope
import ui.input.CustomSelectableItem
import ui.input.SelectableItem
import ui.input.InputLabel
import java.util.Locale

@Composable
fun EditUserProfileAttributesContent(
    modifier: Modifier = Modifier,
    selectedAttributeIds: List<String>,
    selectedCustomAttributes: List<UserAnswer>,
    allCustomAttributes: List<UserAnswer>,
    questions: List<EditUserProfileAttribute>,
    errorAttributeIds: List<String>?,
    scrollToError: Boolean?,
    onUpdated: (ProfileEvent.CustomAttributeUpdated) -> Unit,
    onClickAnswerOption: (ProfileEvent.AttributeClicked) -> Unit,
    onClearText: (ProfileEvent.CustomAttributeClearText) -> Unit,
    coroutineScope: CoroutineScope = rememberCoroutineScope()
) {
    // The effect and the LazyColumn share this remembered state, so the scroll position survives
    // recomposition and the effect can drive the list.
    val scrollState: LazyListState = rememberLazyListState()
    val focusManager = LocalFocusManager.current
    // Index of the question that matches the first error id, if any
    var errorIndex: Int? = null

    // Reruns only when errorAttributeIds or scrollToError changes. Passing the same errors with
    // scrollToError still true does not scroll again, and a change to questions alone does not
    // rerun it.
    LaunchedEffect(errorAttributeIds, scrollToError) {
        if (scrollToError == true) {
            val errorItemIndex = questions.indexOfFirst {
                // Only the first error id is used. For example, errors ["b","a"] with questions
                // [a,b] scroll to index 1. A null or empty list matches nothing, so indexOfFirst
                // returns -1.
                !errorAttributeIds.isNullOrEmpty() && errorAttributeIds[0].equals(it.id)
            }
            if (errorItemIndex >= 0) {
                // The question index can be used as the item index because each question adds
                // exactly one item, and the trailing spacer comes after all of them.
                scrollState.animateScrollToItem(index = errorItemIndex)
            }
        }
    }

    LazyColumn(
        modifier = modifier
            .wrapContentSize()
            .pointerInput(Unit) {
                // A tap on the list clears focus, which takes focus away from the custom answer
                // text fields.
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                })
            }
            .padding(horizontal = 16.dp),
        state = scrollState,
    ) {
        // errorIndex is overwritten for every question, so after the loop it only reflects the
        // last question; the scroll to the first error runs in the effect above.
        questions.forEachIndexed { index, attribute: EditUserProfileAttribute ->
            errorIndex =
                if (!errorAttributeIds.isNullOrEmpty() && errorAttributeIds[0].equals(attribute.id)) index else null
            // The cell gets index + 1, so the labels are numbered from 1.
            item {
                EditUserProfileAttributesCell(
                    selectedAttributeIds,
                    selectedCustomAttributes,
                    allCustomAttributes,
                    attribute,
                    errorAttributeIds,
                    index + 1,
                    onUpdated,
                    onClickAnswerOption,
                    onClearText
                )
            }
        }
        // Adds bottom space after the last question.
        item {
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Composable
private fun EditUserProfileAttributesCell(
    selectedAttributeIds: List<String>,
    selectedCustomAttributes: List<UserAnswer>,
    allCustomAttributes: List<UserAnswer>,
    attribute: EditUserProfileAttribute,
    errorAttributeIds: List<String>?,
    index: Int,
    onUpdated: (ProfileEvent.CustomAttributeUpdated) -> Unit,
    onClickAnswerOption: (ProfileEvent.AttributeClicked) -> Unit,
    onClearText: (ProfileEvent.CustomAttributeClearText) -> Unit
) {
    // Any listed error id marks this cell, unlike the scroll effect, which only uses the first id.
    val isError = errorAttributeIds?.contains(attribute.id) == true
    val borderColor = if (isError) MaterialTheme.colors.error else Color.Transparent
    Column {
        Spacer(modifier = Modifier.height(24.dp))
        val title = attribute.title.uppercase(Locale.ROOT)
        // The required minimum is capped at the number of fixed options, and the custom row is not
        // counted. For example, minAnswerCount 3 with 2 options gives 2.
        val minCount = minOf(attribute.minAnswerCount, attribute.answerOptions.size)
        // A count of 0 gives "", 1 gives "*", and 2 or more gives "*" followed by a space and the
        // formatted minimum-count string.
        val answerCount =
            "${if (minCount > 0) "*" else ""}" +
                    "${if (minCount > 1) " ${
                        stringResource(
                            StringIds.minAnswerCountFormat,
                            minCount
                        )
                    }" else ""}"
        InputLabel("$index. ", answerCount, title, isError, false)

        // A transparent border keeps the same layout as the error border, so a cell does not shift
        // when its error state changes.
        Column(Modifier.border(1.dp, borderColor, shape = MaterialTheme.shapes.medium)) {
            // maxIndex is the last index of the combined rows, with the custom row counted. For
            // example, 3 options plus a custom row give maxIndex 3. No fixed option then counts as
            // last, and the custom row takes the rounded bottom.
            attribute.answerOptions.forEachIndexed { questionIndex, answerOption ->
                val maxIndex =
                    attribute.answerOptions.lastIndex + if (attribute.allowUserDefinedAnswerOption) 1 else 0
                val attributes = attribute.answerOptions
                SelectableItem(
                    title = answerOption.value,
                    checked = selectedAttributeIds.contains(answerOption.id),
                    shape = when {
                        // A lone fixed option with no custom row is the only row, so it is rounded
                        // on all corners.
                        attributes.size == 1 && !attribute.allowUserDefinedAnswerOption -> MaterialTheme.shapes.medium
                        // This is checked before the last-row case. With one fixed option plus a
                        // custom row, that option rounds only its top corners.
                        questionIndex == 0 -> MaterialTheme.shapes.medium.copy(
                            bottomStart = CornerSize(
                                0.dp
                            ), bottomEnd = CornerSize(0.dp)
                        )

                        // Reached only without a custom row, for example by option 2 of 3, which
                        // rounds only its bottom corners. Middle rows fall through to square
                        // corners.
                        questionIndex == maxIndex -> MaterialTheme.shapes.medium.copy(
                            topEnd = CornerSize(
                                0.dp
                            ), topStart = CornerSize(0.dp)
                        )

                        else -> MaterialTheme.shapes.medium.copy(CornerSize(0.dp))
                    },
                    onClick = {
                        onClickAnswerOption(
                            ProfileEvent.AttributeClicked(
                                attribute.id,
                                answerOption.id,
                                null,
                                attribute.maxAnswerCount,
                                false
                            )
                        )
                    })
                // Dividers go between rows, including between the last fixed option and the custom
                // row, but never after the final row. The surface-coloured Box fills the 16.dp
                // indent so no gap shows through.
                if (questionIndex < maxIndex) {
                    Box(
                        modifier = Modifier.background(MaterialTheme.colors.surface)
                    ) {
                        Divider(startIndent = 16.dp)
                    }
                }
            }
            if (attribute.allowUserDefinedAnswerOption) {
                // Both stay null when no custom answer exists for this question. The clear event
                // then sends an empty string.
                var udValue: String? = null
                var udAnswerOptionId: String? = null
                // The custom answer is found by question id in the full custom list, and only the
                // first match is used.
                val udAnswer = allCustomAttributes.firstOrNull { it.userQuestionId == attribute.id }
                if (udAnswer != null) {
                    udValue = udAnswer.value
                    udAnswerOptionId = udAnswer.userAnswerOptionId
                }
                // The label reads as a custom answer when there are no fixed options and as an
                // additional answer otherwise. The row counts as checked when its value appears
                // among the selected custom answers. The row is fully rounded when it stands
                // alone.
                CustomSelectableItem(
                    Modifier,
                    if (attribute.answerOptions.isEmpty()) StringIds.customAnswerLabel else StringIds.additionalAnswerLabel,
                    udValue,
                    selectedCustomAttributes.map { it.value }.contains(udValue),
                    if (attribute.answerOptions.isEmpty()) MaterialTheme.shapes.medium else MaterialTheme.shapes.medium.copy(
                        topEnd = CornerSize(
                            0.dp
                        ), topStart = CornerSize(0.dp)
                    ),
                    attribute.answerOptions.isNotEmpty(),
                    {
                        // The final true marks the click as coming from the user-defined row, and
                        // it carries the current text and option id instead of a fixed option id.
                        onClickAnswerOption(
                            ProfileEvent.AttributeClicked(
                                attribute.id,
                                udAnswerOptionId,
                                udValue,
                                attribute.maxAnswerCount,
                                true
                            )
                        )
                    }, {
                        // Clearing sends the existing option id and value, so the handler can tell
                        // which stored answer to drop.
                        onClearText(
                            ProfileEvent.CustomAttributeClearText(
                                attribute.id,
                                udAnswerOptionId,
                                udValue ?: "",
                                attribute.maxAnswerCount,
                            )
                        )
                    }, {
                        // Sends each text change with the entered text and the stored option id,
                        // which is null until a custom answer exists.
                        onUpdated(
                            ProfileEvent.CustomAttributeUpdated(
                                attribute.id,
                                udAnswerOptionId,
                                it,
                                attribute.maxAnswerCount
                            )
                        )
                    }
                )
            }
        }
    }
}
