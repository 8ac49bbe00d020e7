/*
 * Renders the common header pinned top-center inside the scaffold box, using the header state held
 * in State and a scroll offset read through a lambda.
 */
package master.home.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selrinix.ui.header.CommonHeader

internal class ScaffoldHeader(
    private val state: State,
    private val onAction: (HomeAction) -> Unit,
    private val onNavigateBack: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxScope, scrollOffset: () -> Float) {
        // The back click sends HomeAction.NavigateBack and then calls onNavigateBack. The trailing
        // icon click only sends HomeAction.HeaderTrailingIconClicked.
        CommonHeader(
            state = state.headerState,
            modifier = with(scope) { Modifier.align(Alignment.TopCenter) },
            scrollOffset = scrollOffset,
            onLeadingClick = {
                onAction(HomeAction.NavigateBack)
                onNavigateBack()
            },
            onTrailingClick = { onAction(HomeAction.HeaderTrailingIconClicked) },
        )
    }
}
