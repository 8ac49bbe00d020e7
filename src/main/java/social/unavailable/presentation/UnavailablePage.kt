package social.unavailable.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import social.ui.components.common.error.SocialError
import social.ui.components.common.error.renderErrorCard

/**
 * Full-screen page showing the unavailable error card centred on the theme background.
 */
@Composable
fun UnavailablePage(
    modifier: Modifier = Modifier,
    onRefresh: (() -> Unit)
) {
    // The background is drawn before padding, so the padding area is coloured too.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .background(KdsTheme.colors.background.primary)
            .fillMaxSize()
            .padding(
                horizontal = KdsTheme.spacing.screenPadding,
                vertical = KdsTheme.dimensions.pageVerticalPadding,
            ),
    ) {
        // The test tag lets UI tests find the refresh action, which calls onRefresh.
        renderErrorCard(
            error = SocialError.ERROR_UNAVAILABLE,
            testTag = "pageUnavailable_refreshActionButton",
            onClick = onRefresh
        )
    }
}
