/*
 * Renders the user-consent screen in Compose and sends user actions back through the single
 * onEvent callback as ConsentAction values. UserConsentContent picks error, list or loading
 * content from the state's load state. The list content shows each consent item above two
 * pill-shaped buttons built by UserConsentAcceptButton. During LOADING_UPDATE the list stays
 * visible under a translucent overlay, and no state is kept here beyond the parameters passed in.
 */
package app.userconsent.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.ShadowGradientUp
import app.consent3.ConsentAction
import app.consent3.LoadState
import app.consent3.UserConsentState
import de.elmenex.messeapp.core.StringIds

@Composable
fun UserConsentContent(
    consentState: UserConsentState?,
    onEvent: (ConsentAction) -> Unit,
) {
    Scaffold { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(MaterialTheme.colors.surface),
        ) {
            // A null state falls into the same branch as LOADING_INIT, so loading content shows
            // until the first state arrives.
            when (consentState?.viewState) {
                LoadState.ERROR -> {
                    // The error screen's action sends ContinueClicked, the same action the decline
                    // button sends.
                    UserConsentErrorContent { onEvent(ConsentAction.ContinueClicked) }
                }
                // LOADING_UPDATE still draws the list so the overlay below can dim it; the let is
                // needed because the when subject is read through a safe call and does not
                // smart-cast consentState to non-null.
                LoadState.CONTENT,
                LoadState.LOADING_UPDATE,
                -> consentState?.let { UserConsentDefaultContent(state = it, onEvent = onEvent) }
                LoadState.LOADING_INIT,
                null,
                -> UserConsentLoadingContent()
            }
            // Dims the content while an update is loading
            if (consentState?.viewState == LoadState.LOADING_UPDATE) {
                // Drawn after the content inside the Box, so it sits on top, tinting everything
                // with the surface colour at medium alpha.
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.surface.copy(ContentAlpha.medium),
                ) {}
            }
        }
    }
}

@Composable
private fun UserConsentDefaultContent(
    state: UserConsentState,
    onEvent: (ConsentAction) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // weight(1f) gives the list all height left over after the button column, keeping the
        // buttons pinned to the bottom.
        LazyColumn(
            modifier = Modifier.weight(1f),
        ) {
            val items = state.items
            // Collapsing depends on the total count, not on each item: with 2 items every item is
            // expanded, with 3 or more every item is collapsed.
            items(items) { item ->
                UserConsentItemContent(
                    userConsentItem = item,
                    collapsed = state.items.size > 2,
                    showErrors = state.showError,
                    onEvent = onEvent,
                )
            }
            item {}
        }
        Column {
            ShadowGradientUp()
            Spacer(modifier = Modifier.height(15.dp))
            // The label switches on item count: 2 or more items show the accept-all text, and 1 or
            // 0 items show the single text. Either label sends AcceptAllClicked.
            UserConsentAcceptButton(
                checked = true,
                text = stringResource(
                    if (state.items.size>1) StringIds.consentAcceptAll
                    else StringIds.consentAcceptSingle),
            ) {
                // Accepting sends the accept-all action.
                onEvent(ConsentAction.AcceptAllClicked)
            }
            Spacer(modifier = Modifier.height(10.dp))
            UserConsentAcceptButton(
                checked = false,
                text = stringResource(StringIds.consentDecline),
            ) {
                // Declining continues with only the consents that are ticked.
                onEvent(ConsentAction.ContinueClicked)
            }
            Spacer(modifier = Modifier.height(15.dp))
        }
    }
}

@Composable
fun UserConsentAcceptButton(checked: Boolean, text: String, onClick: () -> Unit) {
    // The text colour contrasts with the fill. A checked button uses onSecondary on a secondary
    // background, and an unchecked one uses secondary on surface with a secondary outline.
    val buttonTextColor =
        if (checked) MaterialTheme.colors.onSecondary else MaterialTheme.colors.secondary
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // Modifier order matters here. Padding comes first, so the 28dp margins stay outside the
        // clickable area. Clip comes before clickable and background, so both the ripple and the
        // fill keep the pill shape.
        Box(
            modifier = Modifier
                .padding(start = 28.dp, end = 28.dp)
                .fillMaxWidth()
                .height(45.dp)
                .clip(CircleShape)
                .align(Alignment.CenterHorizontally)
                .clickable { onClick() }
                .then(
                    if (checked)
                        Modifier.background(MaterialTheme.colors.secondary)
                    else
                        Modifier
                            .border(1.dp, MaterialTheme.colors.secondary, CircleShape)
                            .background(MaterialTheme.colors.surface),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // align(Center) overrides the Box's TopStart contentAlignment, so the label is centred
            // in the 45dp pill.
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .align(Alignment.Center),
                text = text,
                style = MaterialTheme.typography.subtitle1.copy(color = buttonTextColor),
            )
        }
    }
}
