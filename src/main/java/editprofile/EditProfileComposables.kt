/*
 * Holds reusable Compose lambdas for an edit-profile screen: fixed-height spacers for a lazy list,
 * an image body for an animated visibility block, and a preview of the basic-info form. Each is a
 * val holding a composable lambda typed with a receiver scope, so it can be passed straight into a
 * slot of that scope instead of being wrapped in a call.
 */
package editprofile

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.elmenex.messeapp.core.R

internal object EditProfileComposables {
    object EditProfile {
        /**
         * The LazyItemScope receiver lets this serve directly as a lazy list item's content,
         * adding a 24 dp vertical gap.
         */
        val ItemSpacer24: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
        val ItemSpacer80: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }

        /**
         * The image fills what remains after 32 dp of padding on every side, and ContentScale.Fit
         * keeps the drawable's aspect ratio without cropping; the null contentDescription marks it
         * as decorative for accessibility services.
         */
        val AnimatedImageContent: @Composable AnimatedVisibilityScope.() -> Unit = {
            Image(
                painter = painterResource(R.drawable.edit_profile_image),
                contentDescription = null,
                modifier = Modifier.padding(32.dp).fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }

        object UserProfileForm {
            // Sample data; both callbacks do nothing.
            val Preview: @Composable () -> Unit = {
                EditUserProfileBasicInfoContent(
                    photoHint = "barack.obama@white-house.gov",
                    firstName = "Barack",
                    lastName = "Obama",
                    fields = emptyList(),
                    onProfileIconClicked = {},
                    onTextInputUpdated = {}
                )
            }
        }
    }
}
