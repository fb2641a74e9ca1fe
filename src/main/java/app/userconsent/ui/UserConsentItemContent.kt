/*
 * Renders one consent entry as a column: a checkbox row with the title, a description clipped to
 * five lines until expanded, an optional full-document button, a collapse/expand link and a
 * required-consent error. User actions leave only through onEvent as ConsentAction values, while
 * the checked state is read from the passed item, so a tick shows only once the caller supplies an
 * updated item. Expansion and text overflow are local saveable state; the description's layout
 * callback writes the overflow flag, and derived state reads it to decide whether the toggle link
 * appears.
 */
package app.userconsent.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.consent3.ConsentAction
import app.consent3.UserConsentItem
import app.text.TextHelper
import de.elmenex.messeapp.core.StringIds

@Suppress("FunctionName")
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
internal fun UserConsentItemContent(
    userConsentItem: UserConsentItem,
    collapsed: Boolean,
    showErrors: Boolean = false,
    onEvent: (ConsentAction) -> Unit
) {
    // Starts as the inverse of collapsed, so a non-collapsible item shows its full description and
    // document button at once; the initial value is read only on first composition, so a later
    // change to collapsed does not reset it.
    var expanded by rememberSaveable { mutableStateOf(!collapsed) }
    // Written after each layout of the description, so it reflects the current maxLines: once
    // expanded with unlimited lines it turns false again.
    var overflow by rememberSaveable { mutableStateOf(false) }
    // True only when collapsing is allowed and either the description got cut or a full-text URL
    // is waiting to be revealed; for example, collapsed with three lines of text and a blank URL
    // gives false, so no link is shown.
    val showDerivedCollapseExpandButton by remember {
        derivedStateOf {
            collapsed && (overflow || TextHelper.isNotBlank(userConsentItem.fulltextUrl))
        }
    }
    // Adds expanded so the link stays after expanding clears the overflow flag; without it the
    // user could expand but never collapse again. With collapsed false this is always false.
    val showDerivedCollapseExpandButtonOrIsExpannde by remember {
        derivedStateOf {
            collapsed && (showDerivedCollapseExpandButton || expanded)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The error needs all three: errors requested, box unticked, and required exactly true, so
        // a null required counts as optional.
        val showError = showErrors && userConsentItem.checked.not() && userConsentItem.required == true
        val titleColor = if (showError) {
            MaterialTheme.colors.error
        } else {
            MaterialTheme.colors.onSurface
        }
        val checkBoxColor = if (showError) {
            MaterialTheme.colors.error
        } else {
            MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
        }
        // Required items get an asterisk, so "Newsletter" becomes "Newsletter*".
        val itemTitle = "${userConsentItem.title}${if (userConsentItem.required == true) "*" else ""}"

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Turns off the minimum touch-target padding so the checkbox sits tight against the
            // title.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                Checkbox(
                    checked = userConsentItem.checked,
                    onCheckedChange = { onEvent(ConsentAction.ConsentCheckClicked(userConsentItem.id)) },
                    colors = CheckboxDefaults.colors(
                        uncheckedColor = checkBoxColor
                    )
                )
            }
            Spacer(modifier = Modifier.size(size = 8.dp))
            Text(
                text = itemTitle,
                style = MaterialTheme.typography.subtitle1.copy(
                    color = titleColor,
                    fontWeight = FontWeight.W600
                )
            )
        }
        Spacer(modifier = Modifier.size(size = 10.dp))
        // A null description renders as empty text.
        val itemDescription = userConsentItem.description ?: ""
        // Five visible lines while not expanded; unlimited once expanded.
        val maxLines = if (expanded) Int.MAX_VALUE else 5

        Text(
            text = itemDescription,
            modifier = Modifier.animateContentSize(),
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            onTextLayout = { overflow = it.hasVisualOverflow }
        )

        AnimatedVisibility(
            visible = expanded
        ) {
            Column {
                // The document button needs a non-blank URL and, being inside AnimatedVisibility,
                // appears only while expanded.
                if (TextHelper.isNotBlank(userConsentItem.fulltextUrl)) {
                    Spacer(modifier = Modifier.size(size = 24.dp))
                    // The context is captured here and sent with the event so the handler can open
                    // the document from it.
                    val context = LocalContext.current
                    UserConsentDocumentButton {
                        onEvent(
                            ConsentAction.CompleteDocumentClicked(
                                userConsentItem,
                                context
                            )
                        )
                    }
                }
            }
        }

        if (showDerivedCollapseExpandButtonOrIsExpannde) {
            Spacer(
                modifier = Modifier.size(size = 16.dp)
            )
            val interactionSource = remember { MutableInteractionSource() }
            // Null indication means tapping the link text draws no ripple; the remembered
            // interaction source survives recomposition.
            val collapseExpandTextModifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    expanded = !expanded
                }
            )
            Text(
                text = if (expanded) {
                    stringResource(StringIds.collapseLabel)
                } else {
                    stringResource(StringIds.expandLabel)
                },
                modifier = collapseExpandTextModifier,
                color = MaterialTheme.colors.secondary
            )
        }

        // The error message sits at the bottom of the entry, under the description and toggle
        // link.
        if (showError) {
            Spacer(modifier = Modifier.size(size = 4.dp))

            Text(
                text = stringResource(StringIds.requiredConsentError),
                style = MaterialTheme.typography.subtitle2.copy(
                    color = MaterialTheme.colors.error,
                    fontWeight = FontWeight.W400
                )
            )
        }
    }
}

/**
 * Draws a full-width pill-shaped button, 48 dp high and inset 28 dp on each side, with a centred
 * label; the whole pill area triggers onClick.
 */
@Suppress("FunctionName")
@Composable
fun UserConsentDocumentButton(onClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        Box(
            modifier = Modifier
                .padding(start = 28.dp, end = 28.dp)
                .fillMaxWidth()
                .height(48.dp)
                .clip(CircleShape)
                .align(Alignment.CenterHorizontally)
                .clickable(onClick = onClick)
                .background(MaterialTheme.colors.secondary)
        ) {
            Text(
                text = stringResource(StringIds.documentButtonLabel),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .align(Alignment.Center),
                color = MaterialTheme.colors.onSecondary,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}
