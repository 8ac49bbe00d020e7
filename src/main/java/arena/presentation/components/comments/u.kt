/*
 * Renders one of four pieces of composable content chosen by switching_field, all wired to the
 * same callback given at construction. Values 0, 1 and 2 hand consumption_field to an error,
 * skeleton or winner component; any other value builds a dimmed box whose pointer input forwards
 * taps to it. The callback is never invoked here directly.
 */
package arena.presentation.components.comments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import arena.presentation.components.errors.PaginationErrorComponent
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.common.Skeleton
import com.selrinix.casino.ui.composables.topwinners.TopWinnerContent
import com.selrinix.rewards.common.ui.modals.TapHandler

// Composable slot content bound to a callback; switching_field selects which slot this instance renders.
class CommentsBlockLambda(
    val switching_field: Int,
    val consumption_field: () -> Unit,
) {
    // scope is the receiver of the hosting slot (lazy item or animated content)
    @Composable
    operator fun invoke(scope: Any) {
        when (switching_field) {
            0 -> PaginationErrorComponent(null, consumption_field)
            1 -> {
                // Padding precedes height and width, so the bar itself is 17 by 134 dp, while its
                // whole footprint, with 16 dp on both sides and 21 dp on top, is 166 by 38 dp.
                val horizontalPadding = 16.dp
                Skeleton(
                    consumption_field,
                    Modifier
                        .padding(start = horizontalPadding, top = 21.dp, end = horizontalPadding)
                        .height(17.dp)
                        .width(134.dp),
                    8,
                )
            }
            // The xxSmall spacer offsets the winner content from the row's start.
            2 -> Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.width(KdsTheme.spacing.xxSmall))
                TopWinnerContent(null, consumption_field)
            }
            else -> {
                val onTap = consumption_field
                // Keyed on the callback, the handler survives recomposition, so pointerInput(Unit,
                // handler) restarts only when a different callback arrives.
                val handler = remember(onTap) { TapHandler(onTap) }
                // dimmed full-size overlay that reacts to taps
                Box(
                    Modifier
                        .pointerInput(Unit, handler)
                        .background(Color.Black.copy(alpha = 0.6f), RectangleShape)
                        .fillMaxSize()
                )
            }
        }
    }
}
