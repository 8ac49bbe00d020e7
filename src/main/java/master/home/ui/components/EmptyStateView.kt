/*
 * Shows an empty state by handing a title, a subtitle and an image, by default ic_empty_state, to
 * ErrorPage content, with large padding added on all sides.
 */
package master.home.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.errorpage.ErrorPage

object EmptyStateView {

    @Composable
    fun renderEmptyState(
        title: String,
        subtitle: String,
        modifier: Modifier,
        imageResource: Int = R.drawable.ic_empty_state
    ) {
        // The large padding is appended after the caller's modifier, so any padding the caller set
        // applies outside it.
        ErrorPage.ErrorPageContent(
            imageResource, modifier.padding(all = KdsTheme.componentSemantics.large), title, subtitle,
            0L, 0f, currentComposer, 0, 0x30,
        )
    }
}
