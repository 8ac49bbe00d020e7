/*
 * Supplies the content for one lazy list slot. When switcher is 0 it shows a try-another-way
 * button, and for any other value it shows a skeleton with content. Both send clicks to the same
 * callback.
 */
package gr.valdelor.sportsbook.foryou.ui.bets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selrinix.modifier.maxWidthIfTabletInLazy
import gr.valdelor.sportsbook.foryou.ui.favorites.showSkeletonWithContent

// Lazy list item content; switcher picks the item that is shown.
class ForYouBetsItemLambda(
    private val `$onTryAnotherWayClick`: State<() -> Unit>,
    private val switcher: Int
) {
    val content: @Composable LazyItemScope.(index: Int) -> Unit = {
        when (switcher) {
            0 -> {
                // The callback is read from State at click time, so the latest lambda runs even if
                // it changed after composition.
                tryAnotherWayButton(
                    modifier = maxWidthIfTabletInLazy(352.dp, 0.95f, Modifier),
                    onClick = { `$onTryAnotherWayClick`.value() }
                )
            }
            else -> {
                showSkeletonWithContent(onClick = { `$onTryAnotherWayClick`.value() })
            }
        }
    }
}
