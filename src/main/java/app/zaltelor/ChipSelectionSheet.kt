/*
 * Builds a bottom-sheet style panel for picking chips. The panel is a card with rounded top
 * corners. It holds a fixed header, followed by a scrolling area with an optional subtitle and the
 * chips wrapped by FlowLayout. ChipSelectionSheet passes the title and the optional back and close
 * actions to SheetHeader, and passes the chip list and click callback to ChipsContainer.
 * ChipsContainer reports each tap with the tapped chip. The only state involved is the scroll
 * state, which a caller can supply to read or control the scroll position.
 */
package app.zaltelor

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.ChipData
import app.compose.showChipData
import app.compose.FlowLayout
import app.text.TextHelper
import de.elmenex.messeapp.core.StringIds

/**
 * sheet zur selektion der chips
 */
@Composable
fun ChipSelectionSheet(
	modifier: Modifier = Modifier,
	chips: List<ChipData>,
	title: String? = stringResource(StringIds.CHIP_SELECTION_TITLE),
	chipsSubtitle: String? = null,
	onChipClick: (ChipData) -> Unit = {},
	backAction: ActionButton? = null,
	closeAction: ActionButton? = null,
	scrollState: ScrollState = rememberScrollState()
) {
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
        // This gap sits outside the card, so the caller's modifier shapes only the card and not
        // the space above it.
        Spacer(Modifier.height(20.dp))
		// Only the top corners are rounded, so the card reads as rising from the bottom edge, and
		// it fills whatever width and height the parent allows.
		Card(
			modifier = modifier
				.fillMaxWidth()
				.fillMaxHeight(),
			shape = RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp),
			backgroundColor = MaterialTheme.colors.primary,
			elevation = 5.dp
		) {
			Column(
				modifier = Modifier.padding(top = 8.dp),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				SheetHeader(
					title = title,
					backAction = backAction,
					closeAction = closeAction
				)
                Spacer(Modifier.height(16.dp))
				// Only this inner column scrolls, so the header stays in place while a long chip
				// list moves beneath it.
				Column(
					modifier = Modifier.verticalScroll(scrollState),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start
				) {
					// The null check smart-casts chipsSubtitle to String for both calls, and the
					// subtitle is drawn only when it is non-null and TextHelper.isNotBlank accepts
					// it.
					if (chipsSubtitle != null && TextHelper.isNotBlank(chipsSubtitle)) {
						ChipsTitle(title = chipsSubtitle)
					}
					ChipsContainer(
						chips = chips,
						onChipClick = onChipClick
					)
				}
			}
		}
	}
}


@Composable
private fun ChipsContainer(
	chips: List<ChipData>,
	onChipClick: (ChipData) -> Unit,
	modifier: Modifier = Modifier
) {
	// Each chip pads only its top, end and bottom, so the 24 dp start padding lines the first chip
	// up with the subtitle's 24 dp inset, and animateContentSize smooths size changes when the
	// list changes.
	FlowLayout(
		modifier = modifier
			.padding(start = 24.dp, top = 0.dp, bottom = 8.dp, end = 24.dp)
			.animateContentSize()
	) {
		// Each lambda captures its own chip, so onChipClick receives exactly the tapped ChipData,
		// and an empty list leaves the layout empty.
		chips.forEach { chip ->
			showChipData(
				chipData = chip,
				onClick = {
					onChipClick(chip)
				},
				modifier = Modifier.padding(top = 8.dp, end = 8.dp, bottom = 8.dp)
			)
		}
	}
}

@Composable
private fun ChipsTitle(title: String, modifier: Modifier = Modifier) {
	Text(
		text = title,
		modifier = modifier
			.fillMaxWidth()
			.padding(horizontal = 24.dp),
		style = MaterialTheme.typography.body1
	)
}

@Composable
private fun SheetHeader(
	title: String?,
	backAction: ActionButton?,
	closeAction: ActionButton?,
	modifier: Modifier = Modifier
) {
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// A thin 76 by 4 dp white bar is centered above the header row.
		Box(
			modifier = Modifier
				.width(76.dp)
				.height(4.dp)
				.clip(MaterialTheme.shapes.small)
				.background(Color.White)
		)
		// The children overlay one another in this Box, and each one aligns itself, so the title
		// stays centered across the full width whichever buttons are present.
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.padding(start = 8.dp, end = 8.dp, top = 8.dp, bottom = 8.dp),
			contentAlignment = Alignment.TopStart
		) {
			if (backAction != null) {
				// Zero default elevation keeps the back and close buttons flat against the card,
				// and each button calls its action's onClicked when tapped.
				Button(
					onClick = { backAction.onClicked() },
					modifier = Modifier.align(Alignment.CenterStart),
					elevation = ButtonDefaults.elevation(defaultElevation = 0.dp)
				) {
					Text(text = backAction.text, style = MaterialTheme.typography.body2)
				}
			}
			if (title != null) {
				Text(
					text = title,
					modifier = Modifier.align(Alignment.Center),
					textAlign = TextAlign.Center,
					style = MaterialTheme.typography.body1
				)
			}
			if (closeAction != null) {
				Button(
					onClick = { closeAction.onClicked() },
					modifier = Modifier.align(Alignment.CenterEnd),
					elevation = ButtonDefaults.elevation(defaultElevation = 0.dp)
				) {
					Text(text = closeAction.text, style = MaterialTheme.typography.body2)
				}
			}
		}
	}
}
