/*
 * Draws a finalize-post screen that holds only a navigation header above an unavailable page, with
 * no post form. Back and close taps go to the header, and refresh goes to the unavailable page.
 */
package social.createPost.finalizePost.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.kdsSpacing
import social.ui.components.navigation.NavigationHeader
import social.ui.helpers.screenBackground
import social.unavailable.presentation.UnavailablePage

@Composable
internal fun FinalizePostScreen(
    onBack: () -> Unit,
    onClose: () -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // screenBackground is chained after the caller's modifier, so the caller's own modifiers are
    // applied first.
    Column(
        modifier = modifier.screenBackground(),
    ) {
        // Horizontal padding comes from the kds screen spacing instead of a fixed value.
        NavigationHeader(
            title = stringResource(id = R.string.social___title_finalize_post),
            contentPadding = PaddingValues(horizontal = kdsSpacing().screenHorizontal),
            onBack = onBack,
            onClose = onClose,
        )
        // The refresh callback is passed straight through, so what a retry does is up to the
        // caller.
        UnavailablePage(onRefresh = onRefresh)
    }
}
