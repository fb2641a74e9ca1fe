/*
 * Shows a template item's selector as a full-width subtitle2 line.
 */
package app.debug.logs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.elmenex.messeapp.core.presentation.debug.localnotification.model.UITemplateItem

internal class TemplateSubtitleText(
    private val item: UITemplateItem
) : (Composer?, Int) -> Unit {

    @Composable
    override fun invoke(composer: Composer?, rerunFlags: Int) {
        // When selector is null, an en dash is shown instead, so the line is never empty.
        Text(
            text = item.selector ?: "–",
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.subtitle2
        )
    }
}
