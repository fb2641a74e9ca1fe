/*
 * Draws a full-screen error state on the theme's surface colour. It is a column of icon, title,
 * message and a pill-shaped button, centred both vertically and horizontally. The icon comes from
 * a drawable resource and all text comes from string resources. The composable holds no state of
 * its own, and taps on the button go straight to the caller's onClick.
 */
package app.userconsent.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.StringIds

@Composable
fun UserConsentErrorContent(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes accessibility services treat the icon as decorative.
        Icon(painter = painterResource(id = ResourceIdsMany.userConsentErrorIcon), contentDescription = null)
        // The gaps run 25, 5 and 50 dp, so the title and message stay close together and the
        // button sits apart from them.
        Spacer(modifier = Modifier.height(25.dp))
        Text(
            text = stringResource(id = StringIds.userConsentErrorTitle),
            fontWeight = FontWeight.W400,
            style = MaterialTheme.typography.subtitle1
        )
        Spacer(modifier = Modifier.height(5.dp))
        Text(
            text = stringResource(StringIds.userConsentErrorMessage),
            fontWeight = FontWeight.W400,
            style = MaterialTheme.typography.subtitle2
        )
        Spacer(modifier = Modifier.height(50.dp))
        // The modifier order matters. The padding comes first, so the 28 dp side margins lie
        // outside the clip, the click area and the fill. The clip comes before clickable and
        // background, so the ripple and the fill are drawn inside the CircleShape. At a height of
        // 45 dp that shape gives fully rounded ends with a radius of 22.5 dp.
        Box(
            modifier = Modifier
                .padding(start = 28.dp, end = 28.dp)
                .fillMaxWidth()
                .height(45.dp)
                .clip(CircleShape)
                .align(Alignment.CenterHorizontally)
                .clickable(onClick = onClick)
                .background(MaterialTheme.colors.secondary)
        ) {
            // onSecondary is the theme's contrast colour for the secondary fill behind this label,
            // which is centred inside the Box.
            Text(
                text = stringResource(StringIds.userConsentErrorButton),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .align(Alignment.Center),
                color = MaterialTheme.colors.onSecondary,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}
