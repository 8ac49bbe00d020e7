/*
 * Shows a dismissible notification strip, with a warning icon, the message text and a close button
 * in one row over a rectangular background, and a divider along the bottom edge. Colours come from
 * ThemeSettings, which defaults to the ambient UI settings. Tapping close only invokes onClose,
 * which leaves visibility to the caller.
 */
package braleria

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ag.obraria.virtualstadium.braleria.settings.LocalUISettings
import ag.obraria.virtualstadium.braleria.settings.ThemeSettings

@Composable
fun showMessage(
    modifier: Modifier = Modifier,
    message: String,
    themeSettings: ThemeSettings = LocalUISettings.current.themeSettings,
    onClose: () -> Unit
) {
    Box(
        modifier = modifier
            .background(
                color = themeSettings.notificationBackgroundColor, shape = RectangleShape
            )
    ) {
        Row(
            modifier = Modifier
                .padding(8.dp, 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The icon is read from LocalUISettings directly, so a themeSettings argument changes
            // only its tint, not which icon is shown.
            Icon(
                painter = painterResource(LocalUISettings.current.customIcons.errorIcons.warningIcon),
                contentDescription = null,
                tint = themeSettings.notificationWarningIconColor
            )
            // weight(1f) lets the text take all the width left after the icons, which pushes the
            // close button to the end and wraps long messages.
            Text(
                message, modifier = Modifier
                    .weight(1f),
                color = themeSettings.notificationTextColor,
                fontSize = 14.sp,
            )
            IconButton(
                onClick = onClose,
                modifier = Modifier.padding(8.dp),
                content = {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close",
                        tint = themeSettings.notificationCloseIconColor
                    )
                }
            )
        }
        // The divider is aligned inside the Box rather than placed after the Row, so it overlays
        // the bottom of the row's padding instead of adding height.
        HorizontalDivider(
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}
