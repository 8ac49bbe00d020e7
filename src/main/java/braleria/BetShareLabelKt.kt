/*
 * Shows a horizontally centred loading spinner with an optional caption text beneath it, taking
 * both colours from the current UI theme settings.
 */
@file:JvmName("BetShareLabelKt")

package braleria

import ag.obraria.virtualstadium.braleria.settings.UISettingsProvider
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun BetShareLabel(
    modifier: Modifier,
    corner: Int? = null,
    isLongSpacer: Boolean = false,
) {

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {

        // The spinner is 30 dp when isLongSpacer is true and 50 dp otherwise, so callers pick the
        // smaller size for tighter layouts.
        CircularProgressIndicator(
            modifier = Modifier.size(if (isLongSpacer) 30.dp else 50.dp),
            color = UISettingsProvider.current.themeSettings.loadingIndicatorColor
        )
        // corner is treated as a string resource id; when it is null no caption is composed and
        // the column holds only the spinner.
        corner?.let {
            Text(
                modifier = Modifier
                    .padding(top = 16.dp),
                text = stringResource(id = corner),
                color = UISettingsProvider.current.themeSettings.secondaryTextColor,
                style = MaterialTheme.typography.bodySmall
            )
        }

    }

}
