/*
 * Renders the suggestions screen's load-failure state as an error card inside a box padded by the
 * theme's screen padding. The card reuses the shared default social error but replaces its title
 * with the unable-to-load-data string, and a tap on the card calls the caller's refresh callback.
 */
package social.suggestions.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText
import social.ui.components.common.error.SocialError
import social.ui.components.common.error.renderErrorCard

/**
 * Error view shown when suggestions cannot be loaded, offering a refresh action.
 */
object SuggestionsErrorComponent {

    @Composable
    fun ErrorView(
        modifier: Modifier = Modifier,
        onRefresh: () -> Unit,
    ) {
        val spacing = KdsTheme.semanticsLocal

        Box(
            modifier = Modifier.padding(spacing.screenPadding),
        ) {
            // copy keeps every other field of the default error and changes only the title.
            // onRefresh is passed straight through as the click handler, so the caller decides
            // what reloading does.
            renderErrorCard(
                SocialError.defaultError.copy(title = UiText.Resource(R.string.social___unable_to_load_data)),
                onClick = onRefresh,
            )
        }
    }
}
