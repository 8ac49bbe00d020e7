/*
 * Shows the localized start-of-chat notice as one line of text in a padded row. Its color comes
 * from the theme settings the caller passes, or by default from
 * UISettingsProvider.defaultSettingsState.current.
 */
package braleria

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ag.obraria.virtualstadium.braleria.settings.ThemeSettings
import ag.obraria.virtualstadium.braleria.settings.UISettingsProvider
import com.betano.sportsbook.R

@Composable
fun ChatHeader(
    modifier: Modifier,
    themeSettings: ThemeSettings = UISettingsProvider.defaultSettingsState.current.themeSettings
) {
    // The caller's modifier comes first, so the 8 dp horizontal and 16 dp vertical padding sits
    // inside whatever size or position the caller sets.
    Row(
        modifier = modifier.padding(horizontal = 8.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.start_of_the_chat),
            color = themeSettings.startOfChatTextColor,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
