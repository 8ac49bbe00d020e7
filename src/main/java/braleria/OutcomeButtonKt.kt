/*
 * Draws one outcome as a full-width 32 dp rounded button, with the outcome name at the left and
 * the odds at the right. While enabled, colors come from the passed InsightsColors. While
 * disabled, they come from the theme's disabled colors, and the click handler is switched off.
 */
@file:JvmName("OutcomeButtonKt")

package braleria

import obraria.virtualstadium.braleria.designsystem.color.InsightsColors
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ag.obraria.virtualstadium.braleria.settings.UISettingsProvider

@Composable
fun OutcomeButton(
    onClick: () -> Unit,
    selected: Boolean,
    outcomeName: String,
    enabled: Boolean,
    odds: String,
    colors: InsightsColors,
) {
    val borderColor = colors.borderColor()
    // Disabled wins over selected: a disabled button always takes disabledColor, so selection only
    // shows while the button is enabled.
    val backgroundColor = if (enabled) {
        if (selected) colors.selectedBackgroundColor() else colors.backgroundColor()
    } else {
        UISettingsProvider.defaultSettingsState.current.themeSettings.disabledColor
    }
    // When disabled, the name and the odds share disabledTextColor; when enabled, they use two
    // separate colors, outcomeNameColor and oddsColor.
    val contentColor = if (enabled) colors.outcomeNameColor()
    else UISettingsProvider.defaultSettingsState.current.themeSettings.disabledTextColor
    val valueColor = if (enabled) colors.oddsColor()
    else UISettingsProvider.defaultSettingsState.current.themeSettings.disabledTextColor
    // The clip comes before clickable, so the press feedback is cut to the rounded outline.
    // Passing enabled = false to clickable turns off both the tap and its feedback.
    Box(
        modifier = Modifier
            .height(32.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(30))
            .border(1.dp, borderColor, RoundedCornerShape(10.dp))
            .background(backgroundColor, RoundedCornerShape(10.dp))
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = outcomeName, color = contentColor, style = MaterialTheme.typography.labelLarge)
            // The weighted spacer takes all the width left between the two texts, so the odds stay
            // pinned to the right edge whatever the length of the name.
            Spacer(modifier = Modifier.weight(1f))
            Text(text = odds, color = valueColor, style = MaterialTheme.typography.labelLarge)
        }
    }
}
