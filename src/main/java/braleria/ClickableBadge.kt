/*
 * Draws the insights icon button with a numeric count badge, both coloured through the passed
 * InsightsColors. The same onClick is wired to the outer BadgedBox through clickable and to the
 * inner IconButton. This means taps on the icon and taps on the badge area both reach it.
 */
package braleria

import obraria.virtualstadium.braleria.designsystem.color.InsightsColors
import ag.obraria.virtualstadium.braleria.settings.UISettingsProvider
import androidx.compose.foundation.clickable
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
internal fun ClickableBadge(modifier: Modifier, count: Int, onClick: Function0<Unit>, insightColors: InsightsColors) {
    // The icon resource comes from the current UI settings' custom insight icons, not from a
    // parameter.
    val icons = UISettingsProvider.defaultSettingsState.current.customIcons.insightIcons
    // The clickable wraps the caller's modifier, so the whole badged box, badge included, is the
    // tap target.
    val clickableModifier = modifier.clickable { onClick() }
    BadgedBox(
        badge = {
            // The count badge is only shown for a positive count
            if (count > 0) {
                Badge(
                    modifier = Modifier,
                    containerColor = insightColors.getSeenCountBadgeBackground()
                ) {
                    // The count is printed as is, with no cap, so 150 shows as "150".
                    Text(text = count.toString())
                }
            }
        },
        modifier = clickableModifier,
        content = {
            IconButton(onClick = onClick) {
                // With contentDescription null, screen readers get no label for this icon.
                Icon(
                    painter = painterResource(id = icons.insightsButtonIcon),
                    contentDescription = null,
                    tint = insightColors.getClickableIconColor()
                )
            }
        }
    )
}
