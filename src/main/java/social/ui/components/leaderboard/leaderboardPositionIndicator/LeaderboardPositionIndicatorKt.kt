/*
 * Draws a full-width, rounded error banner with a localized message and a refresh icon. Tapping
 * the icon calls the caller's onRefreshClicked, so the caller decides what a retry does.
 */
@file:JvmName("LeaderboardPositionIndicatorKt")

package social.ui.components.leaderboard.leaderboardPositionIndicator

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

/**
 * The caller's modifier comes first in the chain. Clip comes before background, so the error color
 * is drawn with rounded corners, and padding comes last, so the insets sit inside the colored
 * area.
 */
@Composable
public fun RefreshErrorIndicator(
    modifier: Modifier,
    onRefreshClicked: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius))
            .background(KdsTheme.colorScheme.surface.errorIndicator.primary)
            .padding(
                horizontal = KdsTheme.semantics.horizontalInset,
                vertical = KdsTheme.semantics.verticalInset,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text all the width the icon leaves over. This keeps the icon at the
        // end edge, and a long message wraps instead of pushing the icon out.
        Text(
            text = stringResource(R.string.social___leaderboard_position_indicator_error_title),
            modifier = Modifier.weight(weight = 1F),
            color = KdsTheme.colorScheme.text.onSurface,
            style = KdsTheme.typography.body.regular,
        )
        // Only the icon handles clicks, not the whole row, so the tap target is just the icon's
        // size.
        Icon(
            painter = painterResource(R.drawable.ic_social_refresh),
            contentDescription = "",
            modifier = Modifier
                .size(KdsTheme.sizes.icon)
                .clickable { onRefreshClicked() },
            tint = KdsTheme.colorScheme.status.neutral.secondary,
        )
    }
}
