/*
 * Draws one notification as a clickable row with a 60dp icon tile, a gap, and a column that holds
 * the description above the timestamp. NotificationItem picks the row background from the read
 * flag and passes maxLines down to NotificationDescriptionText. That helper pads short text after
 * layout, so every row reaches the same height. The row is sized with IntrinsicSize.Min, so its
 * children's fillMaxHeight resolves to the tallest child's height and the column can spread its
 * two texts across it.
 */
package app.compose.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.elmenex.messeapp.core.ColorRes
import de.elmenex.messeapp.core.ResourceIds

import notifications.NotificationItemUi

@Composable
fun NotificationItem(
    notificationItemUi: NotificationItemUi,
    maxLines: Int = 2,
    iconDescription: String? = null,
    onClick: () -> Unit,
) {

    // Read items blend into the parent, while unread ones get the theme color at 30% opacity so
    // the tint stays subtle.
    val backgroundColor =
        if (notificationItemUi.isRead)
            Color.Transparent
        else
            colorResource(ColorRes.unreadBackground).copy(alpha = 0.3f)

    // Background and clickable come before the padding added in Row, so the tint and the tap area
    // cover the row's padded edges too.
    val modifier = Modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min)
        .background(backgroundColor)
        .clickable(onClick = onClick)

    Row(
        modifier = modifier.padding(horizontal = 14.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // size fixes the tile at 60dp, so the fillMaxHeight after it cannot stretch the tile past
        // that.
        Box(
            modifier = Modifier
                .size(60.dp)
                .clip(MaterialTheme.shapes.small)
                .background(colorResource(ColorRes.iconBackground))
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(ResourceIds.notificationIcon),
                contentDescription = iconDescription,
                tint = Color.White,
            )
        }

        Spacer(modifier = Modifier.width(20.dp))

        // SpaceBetween pins the description to the top and the timestamp to the bottom of the row
        // height that IntrinsicSize.Min resolves.
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            NotificationDescriptionText(
                originalText = notificationItemUi.description,
                maxLines = maxLines,
            )

            NotificationTimestampText(notificationItemUi.time)
        }
    }
}

@Composable
private fun NotificationDescriptionText(
    originalText: String,
    maxLines: Int,
) {
    // Remembered per originalText, so a new description resets the shown text; the padded copy
    // also replaces the text after the first layout.
    var notificationText by remember(originalText) { mutableStateOf(originalText) }
    val maxLinesDefined = maxLines
    Text(
        text = notificationText,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLinesDefined,
        onTextLayout = { textLayoutResult ->
            // Pad with blank lines so the text always takes up maxLines lines
            if (textLayoutResult.lineCount < maxLinesDefined) {
                // For example, maxLines 2 and a one-line description append one blank line. The
                // next layout then reports 2 lines, so the condition fails and the text stops
                // changing. Text longer than maxLines is never padded and is cut with an ellipsis
                // instead.
                notificationText = originalText + "\n ".repeat(
                    maxLinesDefined - textLayoutResult.lineCount
                )
            }
        },
        style = MaterialTheme.typography.body1.copy(
            color = LocalContentColor.current.copy(ContentAlpha.medium),
            fontWeight = FontWeight.W400
        )
    )
}

@Composable
private fun NotificationTimestampText(timestamp: String) {
    // Uses the same muted color and weight as the description, at a smaller 12sp size.
    Text(
        text = timestamp,
        overflow = TextOverflow.Ellipsis,
        fontSize = 12.sp,
        style = MaterialTheme.typography.body1.copy(
            color = LocalContentColor.current.copy(ContentAlpha.medium),
            fontWeight = FontWeight.W400
        )
    )
}
