/*
 * Keeps composable lambdas in an object, so each is created once and the same instance is reused.
 * Two spacers give the social links list a 24 dp top gap and an 80 dp bottom gap. The preview
 * builds the socials editor from eight default social fields, each wrapped for the UI, with a
 * sample value for the first field.
 */
package editprofile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.profile.editor.EditUserProfileFieldUI
import app.profile.editor.ProfileField.Facebook
import app.profile.editor.ProfileField.Twitter
import app.profile.editor.ProfileField.Instagram
import app.profile.editor.ProfileField.Xing
import app.profile.editor.ProfileField.LinkedIn
import app.profile.editor.ProfileField.Youtube
import app.profile.editor.ProfileField.Pinterest
import app.profile.editor.ProfileField.Tiktok
import app.profile.editor.ProfileField.VisibilityField

/** Cached composable singletons. */
internal object SocialsContentSingletons {
    /**
     * Lazy list item content made of only a 24 dp spacer; it holds no state, so one instance
     * serves every use.
     */
    val topSpacerLambda: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(24.dp)) }
    /**
     * Matches the 24 dp spacer above, but 80 dp tall.
     */
    val bottomSpacerLambda: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(80.dp)) }
    /**
     * The explicit type argument sets the list's element type to VisibilityField, so map wraps
     * each of the eight default-constructed fields, in this order, in EditUserProfileFieldUI. The
     * empty trailing lambda fills the last parameter.
     */
    val previewLambda: @Composable () -> Unit = {
        EditUserProfileSocialsContent(
            facebook = "Facebook",
            fields = listOf<VisibilityField>(
                Facebook(),
                Twitter(),
                Instagram(),
                Xing(),
                LinkedIn(),
                Youtube(),
                Pinterest(),
                Tiktok(),
            ).map { EditUserProfileFieldUI(it) },
        ) {}
    }
}
