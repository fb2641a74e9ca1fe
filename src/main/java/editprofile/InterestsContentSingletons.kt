/*
 * Caches two composable lambdas as singleton properties, so each is created once and reused on
 * every read. One is a spacer for lazy list items. The other renders the interests editor with
 * hard-coded sample data, so the screen can be shown without real profile data.
 */
package editprofile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.profile.editor.EditUserProfileInterest

/** Cached composable singletons. */
internal object InterestsContentSingletons {
    /**
     * Lazy list item content that is only an 80 dp gap; it captures nothing, so sharing one
     * instance is enough.
     */
    val topSpacerLambda: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(80.dp)) }
    /**
     * Four sample interests, each built from an id and a label, with id "1" in the selected set.
     * It also passes a selected count of 2, marks the section as required and gives a click
     * handler that does nothing.
     */
    val previewLambda: @Composable () -> Unit = {
        EditUserProfileInterestsContent(
            interests = listOf(
                EditUserProfileInterest("1", "Programming in Kotlin"),
                EditUserProfileInterest("2", "Programming in Java"),
                EditUserProfileInterest("3", "Programming in Opal"),
                EditUserProfileInterest("4", "Programming with someone who will implement all your great ideas")
            ),
            selectedInterestIds = setOf("1"),
            selectedCount = 2,
            required = true,
            onClickInterest = {}
        )
    }
}
