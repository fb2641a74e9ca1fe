/*
 * Composable placeholder for an empty notification list: a centred icon, a 25 dp gap, then a
 * dimmed subtitle-style message, with the whole group placed 100 dp below the top of the available
 * space rather than vertically centred.
 */
package app.compose.notification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.StringIds

@Composable
fun EmptyNotificationListContent() {
    // Top arrangement plus the 100 dp top padding keeps the placeholder near the top even though
    // the column fills the whole screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 100.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it and only the text is announced.
        Icon(
            painter = painterResource(id = ResourceIdsMany.resLowerZ),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(25.dp))
        // The colour comes from the surrounding LocalContentColor at medium alpha, so the message
        // follows the theme but reads as secondary text.
        Text(
            stringResource(id = StringIds.emptyNotificationListText),
            style = MaterialTheme.typography.subtitle2.copy(
                color = LocalContentColor.current.copy(alpha = ContentAlpha.medium),
                fontWeight = FontWeight.W400
            ),
        )
    }
}
