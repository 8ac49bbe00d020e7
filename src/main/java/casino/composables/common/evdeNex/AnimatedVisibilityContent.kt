/*
 * Wraps composable content in a full-width box clipped to the evdeNex shape and filled with the
 * theme's neutral color080 background.
 */
package casino.composables.common.evdeNex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.raltefen.kds.KdsTheme

@Composable
private fun BonusListBox(content: @Composable () -> Unit) {
    // Clip comes before background, so the fill follows the shape's outline rather than a
    // rectangle.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(evdeNexShape())
            .background(
                color = KdsTheme.colors.alter.neutral.color080
            ),
    ) {
        content.invoke()
    }
}
