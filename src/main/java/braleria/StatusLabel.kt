/*
 * Draws a status indicator when invoked inside composition: it reads the icon settings, then draws
 * either a small dot tinted with color or a 16dp image picked from the label.
 */
package braleria

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ag.obraria.virtualstadium.braleria.settings.UISettingsProvider

/**
 * Status indicator: a small tinted icon when compact, otherwise the icon mapped from the label.
 */
class StatusLabel(
    val color: Color,
    val label: String?,
    val compact: Boolean
) {

    @Composable
    operator fun invoke(
        modifier: Modifier
    ) {
        val settings = UISettingsProvider.defaultSettingsState.current
        // Compact mode ignores label entirely, and only this branch uses color.
        if (compact) {
            Icon(
                painter = painterResource(id = settings.customIcons.statusIndicator.drawableId),
                contentDescription = null,
                modifier = modifier
                    .padding(vertical = 5.dp)
                    .size(6.dp),
                tint = color,
            )
        } else {
            // The box keeps its 16dp size and padding even when label is null, so the indicator's
            // space stays reserved.
            Box(
                modifier = modifier
                    .padding(vertical = 2.dp)
                    .size(16.dp)
            ) {
                // A null label leaves the box empty, and the image is drawn untinted.
                label?.let {
                    Image(
                        painter = painterResource(id = settings.customIcons.statusIconForLabel(it)),
                        contentDescription = null,
                    )
                }
            }
        }
    }

}
