/*
 * Renders a full-screen error page for a post the viewer cannot open: a navigation header with a
 * back action, above an error card centered in the remaining space. When canFollow is true the
 * card carries a follow action wired to onFollow. Otherwise it shows an awaiting-access message
 * with no action button.
 */
package social.singlePost.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.LocalThemeTokens
import com.selrinix.ui.utils.UiText
import social.ui.components.common.error.ActionIconPosition
import social.ui.components.common.error.ErrorCardAction
import social.ui.components.common.error.SocialError
import social.ui.components.common.error.renderErrorCard
import social.ui.components.navigation.NavigationHeader

@Composable
fun PostErrorContent(
    canFollow: Boolean,
    onFollow: () -> Unit,
    onBack: () -> Unit
) {
    val theme = LocalThemeTokens.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(theme.colors.foreground)
    ) {
        NavigationHeader(
            title = stringResource(R.string.social___post_error_title),
            showDivider = false,
            onBackClick = onBack,
        )
        // weight(1f) gives this box only the height left below the header, so the card is centered
        // in that area and not across the whole screen.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // Both branches use the same icon; only the texts and whether an action button exists
            // differ.
            if (canFollow) {
                renderErrorCard(
                    SocialError.SocialErrorWithAction(
                        title = UiText.ResourceText(R.string.social___post_error_title_can_follow),
                        subtitle = UiText.ResourceText(R.string.social___post_error_subtitle_can_follow),
                        icon = R.drawable.ic_social_follow_error,
                        action = ErrorCardAction(
                            text = UiText.ResourceText(R.string.social___post_error_follow),
                            icon = null,
                            iconPosition = ActionIconPosition.LEFT,
                            contentDescription = null,
                        )
                    ),
                    onClick = onFollow
                )
            } else {
                // This card variant has no action, so onClick gets an empty lambda and tapping it
                // has no effect.
                renderErrorCard(
                    SocialError.SimpleSocialError(
                        title = UiText.ResourceText(R.string.social___post_error_title_await_access),
                        subtitle = UiText.ResourceText(R.string.social___post_error_subtitle_await_access),
                        icon = R.drawable.ic_social_follow_error,
                    ),
                    onClick = {}
                )
            }
        }
    }
}
