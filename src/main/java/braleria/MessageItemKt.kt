/*
 * Renders the header line of a chat message: avatar, an optional "replying to" label, the sender's
 * name, a VIP badge and a relative time label. The flags decide which parts appear. The full
 * layout, with avatar and time, shows only when the message is not compact, not a reply and not
 * highlighted. The time label is built from the clock when first composed and is kept until
 * `extra` or `timestampMillis` changes. Name and avatar taps go to `onUserClick`.
 */
package braleria

import ag.obraria.virtualstadium.datasdk.model.User2
import ag.obraria.virtualstadium.datasdk.network.models.UserType
import ag.obraria.virtualstadium.braleria.settings.UISettingsProvider
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R

@Composable
fun UserMessageHeader(
    modifier: Modifier = Modifier,
    user: User2,
    timestampMillis: Long,
    isReply: Boolean,
    isCompact: Boolean,
    isHighlighted: Boolean,
    extra: Boolean? = null,
    onUserClick: ((User2) -> Unit)? = null
) {
    val context = LocalContext.current
    // Relative time label, computed once per key
    val timeText by remember(extra, timestampMillis) {
        // The elapsed milliseconds are divided separately into whole days, hours and minutes, each
        // truncated by toInt, so every count is a total rather than a remainder.
        val diff = (System.currentTimeMillis() - timestampMillis).toDouble()
        val days = (diff / (1000 * 60 * 60 * 24)).toInt()
        val hours = (diff / (1000 * 60 * 60)).toInt()
        val minutes = (diff / (1000 * 60)).toInt()

        mutableStateOf(
            when {
                days > 2 -> context.getString(R.string.days_ago, days)
                hours > 0 -> context.getString(R.string.hours_ago, hours)
                minutes > 0 -> context.getString(R.string.minutes_ago, minutes)
                else -> context.getString(R.string.message_time_now)
            }
        )
    }

    val isVip = user.userType == UserType.VIP

    Row(
        modifier = modifier
            .wrapContentWidth(Alignment.Start)
            .wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar is clickable only when a callback exists; without one, taps do nothing.
        if (!isCompact && !isReply && !isHighlighted) {
            UserAvatar(
                Modifier.clickable(enabled = onUserClick != null) { onUserClick?.invoke(user) },
                user
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        // The weighted inner row takes the space left over, so the trailing time label keeps its
        // natural width.
        Row(
            modifier = Modifier.weight(1f, fill = true),
            verticalAlignment = Alignment.Top
        ) {
            if (isReply) {
                Text(
                    text = stringResource(id = R.string.replying_to),
                    color = UISettingsProvider.defaultSettingsState.current.themeSettings.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // A weight with fill = false lets a long name shrink and ellipsize, while a short name
            // keeps its own width so the badge sits right after it.
            Text(
                text = user.displayName,
                modifier = Modifier
                    .clickable(enabled = onUserClick != null) { onUserClick?.invoke(user) }
                    .weight(1f, fill = false),
                color = if (isHighlighted) UISettingsProvider.defaultSettingsState.current.themeSettings.colorScheme.primary
                else UISettingsProvider.defaultSettingsState.current.themeSettings.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall
            )
            if (isVip) {
                Spacer(modifier = Modifier.width(8.dp))
                VipBadge()
            }
            Spacer(modifier = Modifier.width(8.dp))
        }

        // The condition matches the avatar's, so the time only appears in the full layout.
        if (!isHighlighted && !isCompact && !isReply) {
            Text(
                text = timeText,
                color = UISettingsProvider.defaultSettingsState.current.themeSettings.colorScheme.onSurface,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
