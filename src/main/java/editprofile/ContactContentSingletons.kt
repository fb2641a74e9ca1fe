/*
 * Holds composable lambdas as properties of an object, so each is built once, when the object is
 * first used, and the same instance is returned on every read. The two spacers fill lazy list
 * items, and the preview shows the contact editor.
 */
package editprofile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Cached composable singletons. */
internal object ContactContentSingletons {
    /**
     * Lazy list item content that draws only a 24 dp gap; it reads no state, so one shared
     * instance can serve every use.
     */
    val topSpacerLambda: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(24.dp)) }
    /**
     * Same shape as the spacer above, but 80 dp tall.
     */
    val bottomSpacerLambda: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(80.dp)) }
    /**
     * Renders the contact editor with fixed sample strings, an empty field list and no-op
     * callbacks, so it depends on no outside state.
     */
    val previewLambda: @Composable () -> Unit = {
        EditUserProfileContactContent(
            languageValue = "+12024561111",
            emailValue = "1600 Pennsylvania Avenue NW",
            phoneValue = "DC 20500",
            websiteValue = "Washington",
            countryCode = "us",
            fields = emptyList(),
            onLanguagesClicked = {},
            onUpdated = {},
            onCountryClicked = {}
        )
    }
}
