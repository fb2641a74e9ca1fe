/*
 * Renders the social media part of a profile editor as a scrolling list in which each entry of
 * fields picks one of eight networks, shows that network's current value and turns edits into a
 * ProfileEvent.SocialsUpdated. The caller passes the current strings and the field list.
 * EditUserProfileSocialsContent matches each field's kind, wraps onUpdated in a remembered
 * per-network lambda, and hands the value, icons and invalid and required flags to
 * SocialMediaInput. SocialMediaInput draws a LabeledTextField whose leading icon comes from
 * SocialMediaIcon. No state is held here, and each edit leaves this code only as an event.
 */
package editprofile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile.editor.EditUserProfileFieldUI
import app.profile.editor.ProfileEvent
import app.profile.editor.ProfileField
import ui.input.LabeledTextField
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.StringIds

/**
 * The order and presence of inputs follow fields, not the eight value parameters, so a network
 * with a value but no matching field is not shown, and a duplicate field shows the same input
 * twice.
 */
@Composable
fun EditUserProfileSocialsContent(
	modifier: Modifier = Modifier,
	facebook: String? = null,
	twitter: String? = null,
	instagram: String? = null,
	xing: String? = null,
	linkedin: String? = null,
	youtube: String? = null,
	pinterest: String? = null,
	tiktok: String? = null,
	fields: List<EditUserProfileFieldUI>,
	onUpdated: (ProfileEvent.SocialsUpdated) -> Unit,
) {
	// A fixed 24.dp spacer comes before the inputs and a 48.dp spacer after them, so the list has
	// top and bottom spacing even when fields is empty.
	LazyColumn(modifier = modifier.fillMaxSize()) {
		item { Spacer(modifier = Modifier.height(24.dp)) }

		// Each field becomes one lazy item. Kinds other than the eight matched networks fall to
		// the else branch and render nothing, though they still take an item slot.
		items(fields) { field ->
			when (field.field) {
				is ProfileField.Facebook -> {
					// Keyed on onUpdated, so the same lambda instance is reused across
					// recompositions until the caller passes a new callback. The event sets only
					// the facebook argument, so it names which network changed.
					val onUpdate = remember(onUpdated) {
						{ value: String -> onUpdated(ProfileEvent.SocialsUpdated(facebook = value)) }
					}
					// The validity flag comes from the UI wrapper (field.isInvalid), while the
					// required flag comes from the wrapped ProfileField itself.
					SocialMediaInput(
						labelRes = StringIds.facebookLabel,
						value = facebook,
						filledIconRes = ResourceIdsMany.facebookIconFilled,
						emptyIconRes = ResourceIdsMany.facebookIconEmpty,
						isInvalid = field.isInvalid,
						isRequired = field.field.isRequired,
						onValueChange = onUpdate,
					)
				}
				is ProfileField.Twitter -> {
					// The Twitter branch and the six after it repeat the Facebook pattern,
					// differing only in the named event argument, the value and the resource ids.
					val onUpdate = remember(onUpdated) {
						{ value: String -> onUpdated(ProfileEvent.SocialsUpdated(twitter = value)) }
					}
					SocialMediaInput(
						labelRes = StringIds.twitterLabel,
						value = twitter,
						filledIconRes = ResourceIdsMany.twitterIconFilled,
						emptyIconRes = ResourceIdsMany.twitterIconEmpty,
						isInvalid = field.isInvalid,
						isRequired = field.field.isRequired,
						onValueChange = onUpdate,
					)
				}
				is ProfileField.Instagram -> {
					val onUpdate = remember(onUpdated) {
						{ value: String -> onUpdated(ProfileEvent.SocialsUpdated(instagram = value)) }
					}
					SocialMediaInput(
						labelRes = StringIds.instagramLabel,
						value = instagram,
						filledIconRes = ResourceIdsMany.instagramIconFilled,
						emptyIconRes = ResourceIdsMany.instagramIconEmpty,
						isInvalid = field.isInvalid,
						isRequired = field.field.isRequired,
						onValueChange = onUpdate,
					)
				}
				is ProfileField.Xing -> {
					val onUpdate = remember(onUpdated) {
						{ value: String -> onUpdated(ProfileEvent.SocialsUpdated(xing = value)) }
					}
					SocialMediaInput(
						labelRes = StringIds.xingLabel,
						value = xing,
						filledIconRes = ResourceIdsMany.xingIconFilled,
						emptyIconRes = ResourceIdsMany.xingIconEmpty,
						isInvalid = field.isInvalid,
						isRequired = field.field.isRequired,
						onValueChange = onUpdate,
					)
				}
				is ProfileField.LinkedIn -> {
					val onUpdate = remember(onUpdated) {
						{ value: String -> onUpdated(ProfileEvent.SocialsUpdated(linkedin = value)) }
					}
					SocialMediaInput(
						labelRes = StringIds.linkedinLabel,
						value = linkedin,
						filledIconRes = ResourceIdsMany.linkedinIconFilled,
						emptyIconRes = ResourceIdsMany.linkedinIconEmpty,
						isInvalid = field.isInvalid,
						isRequired = field.field.isRequired,
						onValueChange = onUpdate,
					)
				}
				is ProfileField.Youtube -> {
					val onUpdate = remember(onUpdated) {
						{ value: String -> onUpdated(ProfileEvent.SocialsUpdated(youtube = value)) }
					}
					SocialMediaInput(
						labelRes = StringIds.youtubeLabel,
						value = youtube,
						filledIconRes = ResourceIdsMany.youtubeIconFilled,
						emptyIconRes = ResourceIdsMany.youtubeIconEmpty,
						isInvalid = field.isInvalid,
						isRequired = field.field.isRequired,
						onValueChange = onUpdate,
					)
				}
				is ProfileField.Pinterest -> {
					val onUpdate = remember(onUpdated) {
						{ value: String -> onUpdated(ProfileEvent.SocialsUpdated(pinterest = value)) }
					}
					SocialMediaInput(
						labelRes = StringIds.pinterestLabel,
						value = pinterest,
						filledIconRes = ResourceIdsMany.pinterestIconFilled,
						emptyIconRes = ResourceIdsMany.pinterestIconEmpty,
						isInvalid = field.isInvalid,
						isRequired = field.field.isRequired,
						onValueChange = onUpdate,
					)
				}
				is ProfileField.Tiktok -> {
					val onUpdate = remember(onUpdated) {
						{ value: String -> onUpdated(ProfileEvent.SocialsUpdated(tiktok = value)) }
					}
					SocialMediaInput(
						labelRes = StringIds.tiktokLabel,
						value = tiktok,
						filledIconRes = ResourceIdsMany.tiktokIconFilled,
						emptyIconRes = ResourceIdsMany.tiktokIconEmpty,
						isInvalid = field.isInvalid,
						isRequired = field.field.isRequired,
						onValueChange = onUpdate,
					)
				}
				else -> {}
			}
		}

		item { Spacer(modifier = Modifier.height(48.dp)) }
	}
}

// region SocialMedia Helpers

@Composable
private fun SocialMediaIcon(
	modifier: Modifier = Modifier,
	iconRes: Int,
	contentDescription: String,
) {
	// Fixed padding of 12.dp before and 4.dp after the image sets the icon's spacing inside the
	// text field's leading slot.
	Image(
		painter = painterResource(iconRes),
		contentDescription = contentDescription,
		modifier = modifier.padding(start = 12.dp, end = 4.dp),
	)
}

/**
 * Shared by every network branch. It resolves the label resource once per use, and the same label
 * text serves as both the field label and the icon's content description.
 */
@Composable
private fun SocialMediaInput(
	labelRes: Int,
	value: String?,
	filledIconRes: Int,
	emptyIconRes: Int,
	isInvalid: Boolean,
	isRequired: Boolean,
	onValueChange: (String) -> Unit,
) {
	// The placeholder is the same string resource for every network, and a null value is passed
	// through unchanged to LabeledTextField.
	LabeledTextField(
		label = stringResource(labelRes),
		placeholder = stringResource(StringIds.socialMediaPlaceholder),
		value = value,
		required = isRequired,
		isError = isInvalid,
		leadingIcon = {
			// The empty-state icon is shown until the user has entered something
			if (value.isNullOrBlank()) {
				// A blank value counts as empty, so an input holding only spaces still shows the
				// empty icon; for example, "   " picks emptyIconRes while "a" picks filledIconRes.
				SocialMediaIcon(
					iconRes = emptyIconRes,
					contentDescription = stringResource(labelRes),
				)
			} else {
				SocialMediaIcon(
					iconRes = filledIconRes,
					contentDescription = stringResource(labelRes),
				)
			}
		},
		onValueChange = onValueChange,
	)
}

// endregion
