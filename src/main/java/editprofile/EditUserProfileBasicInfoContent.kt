/*
 * Builds the scrolling basic-info section of a profile editor, where the given fields decide which
 * rows appear and in what order. The current values arrive separately as parameters. Each text row
 * reads its value from the matching parameter, never from the field list, and reports edits upward
 * as a ProfileEvent.BasicDataUpdated. The OptionalField row renders ProfileLogo, which loads
 * photoUrl with Coil and fades a camera placeholder out once the image succeeds. ProfileLogo also
 * overlays a small badge that forwards taps to onProfileIconClicked. The only state kept here is
 * ProfileLogo's placeholder flag.
 */
package editprofile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.profile.editor.EditUserProfileFieldUI
import app.profile.editor.ProfileEvent
import app.profile.editor.ProfileField
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.StringIds
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import ui.input.LabeledTextField

/**
 * Emits one row per entry in fields, in list order, and rows are tracked by index only. A field
 * type listed twice is drawn twice. Nothing is validated here: each row's error flag comes from
 * isInvalid and its required mark from the field's isRequired.
 */
@Composable
internal fun EditUserProfileBasicInfoContent(
    modifier: Modifier = Modifier,
    photoUrl: String? = null,
    photoHint: String? = null,
    firstName: String? = null,
    lastName: String? = null,
    company: String? = null,
    position: String? = null,
    infoText: String? = null,
    fields: List<EditUserProfileFieldUI>,
    onProfileIconClicked: () -> Unit,
    onTextInputUpdated: (ProfileEvent.BasicDataUpdated) -> Unit,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Fixed 24dp gap above the first field row.
        item { Box(modifier = Modifier.height(24.dp)) }

        items(fields.size) { index ->
            val uiField = fields[index]
            val field = uiField.field
            // InfoText, Company and JobTitle are matched by class, and the other three cases by
            // equality. BackgroundPicture and any unlisted field type hit empty branches, so their
            // list item draws nothing.
            when (field) {
                is ProfileField.InfoText -> {
                    // Info text is the only multi-line row and the only one given maxLength 1000.
                    // Every other row uses LabeledTextField's defaults for both.
                    LabeledTextField(
                        label = stringResource(StringIds.infoTextLabel),
                        placeholder = stringResource(StringIds.infoTextPlaceholder),
                        onValueChange = { onTextInputUpdated.invoke(ProfileEvent.BasicDataUpdated(infoText = it)) },
                        value = infoText,
                        required = field.isRequired,
                        isError = uiField.isInvalid,
                        singleLine = false,
                        maxLength = 1000,
                    )
                }

                is ProfileField.BackgroundPicture -> {
                    // Nothing is shown for this field here
                }

                is ProfileField.Company -> {
                    // Each onValueChange builds a BasicDataUpdated that names only the property
                    // its row edits. Typing in this row, for example, sends company = it and
                    // passes no other argument.
                    LabeledTextField(
                        label = stringResource(StringIds.companyLabel),
                        placeholder = stringResource(StringIds.companyPlaceholder),
                        onValueChange = { onTextInputUpdated.invoke(ProfileEvent.BasicDataUpdated(company = it)) },
                        value = company,
                        required = field.isRequired,
                        isError = uiField.isInvalid,
                    )
                }

                // This case draws the profile picture instead of a text field, then the optional
                // hint and a gap.
                ProfileField.OptionalField -> {
                    // The 100dp size bounds ProfileLogo: its photo and placeholder fill it, and
                    // its badge aligns to the bottom-end corner.
                    ProfileLogo(
                        photoUrl = photoUrl,
                        modifier = Modifier.size(100.dp),
                        onProfileIconClicked = onProfileIconClicked
                    )
                    // The hint is skipped only when photoHint is null. An empty string still adds
                    // the Text and its 16dp top padding.
                    photoHint?.let {
                        Text(
                            text = it,
                            style = MaterialTheme.typography.body2,
                            textAlign = TextAlign.Center,
                            color = LocalContentColor.current.copy(alpha = ContentAlpha.medium),
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth()
                        )
                    }
                    // This 32dp gap is added whether or not a hint was shown.
                    Spacer(Modifier.height(32.dp))
                }

                ProfileField.RequiredField -> {
                    // This case feeds the first-name input, and RequiredOnlyField feeds the
                    // last-name input.
                    LabeledTextField(
                        label = stringResource(StringIds.firstNameLabel),
                        placeholder = stringResource(StringIds.firstNamePlaceholder),
                        onValueChange = { onTextInputUpdated.invoke(ProfileEvent.BasicDataUpdated(firstName = it)) },
                        value = firstName,
                        required = field.isRequired,
                        isError = uiField.isInvalid,
                    )
                }

                ProfileField.RequiredOnlyField -> {
                    LabeledTextField(
                        label = stringResource(StringIds.lastNameLabel),
                        placeholder = stringResource(StringIds.lastNamePlaceholder),
                        onValueChange = { onTextInputUpdated.invoke(ProfileEvent.BasicDataUpdated(lastName = it)) },
                        value = lastName,
                        required = field.isRequired,
                        isError = uiField.isInvalid,
                    )
                }

                is ProfileField.JobTitle -> {
                    LabeledTextField(
                        label = stringResource(StringIds.positionLabel),
                        placeholder = stringResource(StringIds.positionPlaceholder),
                        onValueChange = { onTextInputUpdated.invoke(ProfileEvent.BasicDataUpdated(position = it)) },
                        value = position,
                        required = field.isRequired,
                        isError = uiField.isInvalid,
                    )
                }

                else -> {}
            }
        }

        // Adds 80dp of scrollable space after the last row.
        item { Box(modifier = Modifier.height(80.dp)) }
    }
}

/**
 * Shows a round photo from photoUrl with a placeholder over it until loading succeeds, plus an
 * edit badge. Only the badge calls onProfileIconClicked; the photo itself is not clickable.
 */
@Composable
private fun ProfileLogo(
    modifier: Modifier = Modifier,
    photoUrl: String?,
    onProfileIconClicked: () -> Unit,
) {
    // This flag drives the camera placeholder, not the AsyncImage: true shows the placeholder.
    // rememberSaveable keeps it across recomposition and saved-state restore. It is not keyed to
    // photoUrl, so it changes only when onState fires.
    var imageVisible by rememberSaveable { mutableStateOf(true) }

    // Children draw in order, so the badge sits above the placeholder, and the placeholder sits
    // above the photo.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // onState sets imageVisible to false only for AsyncImagePainter.State.Success. Every other
        // state, including loading and error, sets it back to true.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(photoUrl)
                .crossfade(true)
                .build(),
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .background(Color(0xFFD9D9D9))
                .align(Alignment.Center),
            contentDescription = null,
            onState = {
                imageVisible = when (it) {
                    is AsyncImagePainter.State.Success -> false
                    else -> true
                }
            },
            contentScale = ContentScale.Crop
        )

        // Because the flag starts true, the placeholder shows at once. It fades out when Success
        // sets the flag false, and fades back in on any later non-success state.
        AnimatedVisibility(
            visible = imageVisible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The column fills the box and centers a vertical stack: a 10dp gap, the 23dp icon,
            // another 10dp gap, then the label.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxSize()
            ) {
                Box(modifier = Modifier.height(10.dp))
                Icon(
                    tint = MaterialTheme.colors.primary,
                    imageVector = Icons.Default.PhotoCamera,
                    contentDescription = null,
                    modifier = Modifier.size(23.dp)
                )

                Box(modifier = Modifier.height(10.dp))
                Text(
                    "Foto",
                    style = MaterialTheme.typography.body1,
                    color = Color(0xFF9E9E9E)
                )
            }
        }

        // Modifier order sets the badge's shape. The 6dp bottom padding lifts the 30dp circle off
        // the bottom edge, and clip with background fills it as a circle. The clickable area
        // covers that whole 30dp circle, and the 3dp white border is drawn on its rim. The final
        // 8dp padding leaves 14dp for the white-tinted icon.
        Image(
            painter = painterResource(id = ResourceIdsMany.editPhotoIcon),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = 6.dp)
                .size(30.dp)
                .align(Alignment.BottomEnd)
                .clip(CircleShape)
                .background(Color(0xFF727272))
                .clickable(onClick = { onProfileIconClicked.invoke() })
                .border(BorderStroke(3.dp, Color.White), CircleShape)
                .padding(8.dp),
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}
