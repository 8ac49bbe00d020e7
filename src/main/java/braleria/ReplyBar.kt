/*
 * Draws a reply strip: a 1dp divider in the outline colour above a row that holds a compact
 * preview of the message being replied to and a cancel button. The caller owns the reply state,
 * and cancelling only invokes onCancelPressed, so the caller has to drop the message.
 */
package braleria

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.braleria.R
import ag.obraria.virtualstadium.braleria.settings.ThemeSettings
import ag.obraria.virtualstadium.braleria.settings.UISettingsProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
internal fun ReplyBar(
    messageToReplyTo: Message,
    modifier: Modifier = Modifier,
    themeSettings: ThemeSettings = UISettingsProvider.current.themeSettings,
    onCancelPressed: () -> Unit,
    enabled: Boolean = true,
) {
    Column {
        // Thin divider line above the reply preview
        Spacer(
            Modifier.height(1.dp)
                .background(MaterialTheme.colorScheme.outline)
                .fillMaxWidth(),
        )
        // The caller's modifier applies to this row only, not to the divider. There is no end
        // padding because the 48dp button around a 24dp icon already leaves 12dp on each side.
        Row(
            modifier =
                modifier
                    .background(color = MaterialTheme.colorScheme.background)
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 16.dp, bottom = 8.dp),
        ) {
            // A weight of 1 gives the preview all the width left after the fixed 48dp button, so
            // the button keeps its size however long the message is.
            VSTextField(
                modifier = Modifier.weight(1f),
                message = messageToReplyTo,
                isEnabled = enabled,
                onUserInitiatedClick = false,
                isReplyPreview = true,
                isCompact = true,
            )
            // Only the preview receives enabled, so this button stays clickable either way, and
            // pressing it just calls onCancelPressed.
            IconButton(
                onClick = onCancelPressed,
                modifier = Modifier.size(48.dp),
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_cancel),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier.size(24.dp),
                    )
                },
            )
        }
    }
}
