/*
 * Fills a row with a centered two-line label, an 8 dp gap and a circular info icon tinted with the
 * current content color. Tapping the icon passes the shared string state and a fixed explanation
 * to DebugTemplateListContent.setTextState.
 */
package app.debug.logs

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.elmenex.messeapp.core.CoreIds

internal class InfoButtonRowContent(
    private val state: MutableState<String>
) : (RowScope, Composer?, Int) -> Unit {

    @Composable
    override fun invoke(
        rowScope: RowScope,
        composer: Composer?,
        rerunFlags: Int
    ) {
        // Uppercasing keeps the embedded newline, so the label renders as SCHEDULE over
        // NOTIFICATION, centered line by line.
        Text(
            text = "Schedule\nnotification".uppercase(),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The icon is clipped to a circle before clickable is applied, so the click ripple is
        // drawn inside the circle. remember(state) keeps the same click lambda across
        // recompositions until the state object changes.
        Image(
            painter = painterResource(id = CoreIds.infoIcon),
            contentDescription = "info",
            modifier = Modifier
                .clip(CircleShape)
                .clickable(onClick = remember(state) {
                    {
                        // The message explains that this path skips the inbound and outbound
                        // filters but still syncs and counts usage.
                        DebugTemplateListContent.setTextState(
                            state,
                            "This creates a notification without checking any of the inbound & outbound filters.\n" +
                                    "The notification will still be synchronized with the backend and will increase the template usage count. " +
                                    "However, conversion detection will not work."
                        )
                    }
                }),
            colorFilter = ColorFilter.tint(LocalContentColor.current)
        )
    }
}
