/*
 * Shows the default social error card inside theme contentPadding and calls onRefresh when the
 * card is clicked, so the caller decides what a retry does.
 */
package social.network.presentation.components.suggestions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import social.ui.components.common.error.renderErrorCard
import social.ui.components.common.error.SocialError

@Composable
fun SuggestionsError(onRefresh: () -> Unit) {
    val containerPadding = KdsTheme.getSemanticsLocal().contentPadding
    Box(
        modifier = Modifier.padding(containerPadding),
        contentAlignment = Alignment.TopStart
    ) {
        renderErrorCard(
            errorType = SocialError.getDefault(),
            modifier = Modifier.align(Alignment.Center),
            onClick = onRefresh
        )
    }
}
