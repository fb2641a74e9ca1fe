/*
 * Shows the given text full-width in body1 style inside a padded column that scrolls vertically.
 * Text taller than the available space can be scrolled instead of cut off.
 */
package app.debug.logs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class InfoDialogText(
    private val text: String
) : (Composer?, Int) -> Unit {

    @Composable
    override fun invoke(composer: Composer?, rerunFlags: Int) {
        // Padding comes before verticalScroll, so the 16 dp margin stays fixed while the content
        // scrolls. rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body1
            )
        }
    }
}
