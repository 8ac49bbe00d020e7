/*
 * Shows a single status row: a message on the left and an icon pushed to the right edge by a
 * weighted spacer. One flag, isAlternate, chooses the message, the text colour, the icon and the
 * icon tint. Colours and icons are read from LocalUISettings, so they follow whatever settings the
 * surrounding composition provides. The ColumnScope receiver means the row can only be placed
 * inside a Column.
 */
package common.composables.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import ag.obraria.virtualstadium.braleria.settings.LocalUISettings
import com.betano.sportsbook.R

/**
 * content is used only in alternate mode, as the format argument of the message; otherwise it is
 * ignored.
 */
@Composable
fun ColumnScope.TopPickCardContent(isAlternate: Boolean, content: String) {
    // The minimum height of 48dp keeps the row the same height even when the text and icon are
    // shorter.
    Row(
        modifier = Modifier
            .heightIn(min = 48.dp)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // For example, with isAlternate true and content "5", the timeout_duration resource is
        // formatted with "5". With isAlternate false, the fixed commenting_blocked string is
        // shown.
        val text = if (isAlternate) {
            stringResource(id = R.string.timeout_duration, content)
        } else {
            stringResource(id = R.string.commenting_blocked)
        }
        val textColor = if (isAlternate) {
            LocalUISettings.current.themeSettings.inputSuspendedTextColor
        } else {
            LocalUISettings.current.themeSettings.inputErrorTextColor
        }
        Text(
            text = text,
            color = textColor,
            style = MaterialTheme.typography.bodyMedium
        )

        // The weighted Spacer takes all width left over after the text and icon, which keeps the
        // icon at the row's end.
        Spacer(modifier = Modifier.weight(1f))

        val icon = if (isAlternate) {
            LocalUISettings.current.customIcons.errorIcons.inputFiledSuspendedIcon
        } else {
            LocalUISettings.current.customIcons.errorIcons.inputFiledErrorIcon
        }
        val iconTint = if (isAlternate) {
            LocalUISettings.current.themeSettings.inputSuspendedIconTintColor
        } else {
            LocalUISettings.current.themeSettings.inputErrorIconTintColor
        }
        // ColorFilter.tint paints the whole vector in the chosen theme colour. A null
        // contentDescription marks the icon as decorative for accessibility services.
        Image(
            imageVector = ImageVector.vectorResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(iconTint)
        )
    }
}
