/*
 * Lays caller content in a Box and, when expanded is true, draws the header on top of it. The
 * header is pinned to the top, spans the full width and is raised with zIndex 1. visible only
 * decides whether the header shows a back arrow, and onMenuClick feeds the header's secondary
 * trailing action.
 */
package telnoFen.common.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import com.selrinix.ui.header.CommonHeaderState

@Composable
fun showHeaderLayout(
    expanded: Boolean,
    visible: Boolean,
    headerState: CommonHeaderState,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    onMenuClick: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier
    ) {
        // When expanded is false no header is composed, so content has the Box to itself.
        if (expanded) {
            showHeaderWithBack(
                showBack = visible,
                state = headerState,
                onCloseClick = onCloseClick,
                onBackClick = onBackClick,
                onSecondaryTrailingActionClick = onMenuClick,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .zIndex(1f)
            )
        }

        // content is composed after the header, so without the raised zIndex it would paint over
        // the header.
        content()
    }
}
