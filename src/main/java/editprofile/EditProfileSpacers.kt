package editprofile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The medium gap of the profile editor pages, above the first and below the last field. */
@Composable
fun SpacerHeightM() {
    Spacer(modifier = Modifier.height(24.dp))
}
