/*
 * Wraps composable content in a Material theme derived from the hosting Android context theme
 * through the accompanist MDC adapter. Adapter colors get onSecondary replaced by the resolved
 * colorOnSecondary attribute; missing colors or typography fall back to the enclosing
 * MaterialTheme values. Medium shapes become 10dp rounded corners.
 */
package app.compose

import android.util.TypedValue
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.createMdcTheme
import de.elmenex.messeapp.core.R

@Composable
fun applyTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val layoutDirection = LocalLayoutDirection.current
    // The conversion is redone only when context.theme changes; a layout direction change alone
    // reuses the cached result.
    val themeValues = remember(context.theme) {
        createMdcTheme(context, layoutDirection)
    }

    val typedValue = TypedValue()
    context.theme.resolveAttribute(R.attr.colorOnSecondary, typedValue, true)
    // With resolveRefs true, data holds the final value, read here as an ARGB color int.
    val secondaryContentColor = Color(typedValue.data)

    // If the adapter produced no colors, the enclosing defaults are used unchanged, so this
    // onSecondary override is dropped.
    val colors = themeValues.colors?.copy(
        onSecondary = secondaryContentColor,
    ) ?: MaterialTheme.colors

    val typography = themeValues.typography ?: MaterialTheme.typography
    MaterialTheme(
        colors = colors,
        typography = typography,
        shapes = MaterialTheme.shapes.copy(medium = RoundedCornerShape(10.dp))
    ) {
        // Content color follows the theme's onBackground color
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.onBackground, content = content)
    }
}
