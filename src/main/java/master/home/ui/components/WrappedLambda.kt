/*
 * Renders one of three composable contents chosen by kind, casting capture and p2 to the types
 * that branch expects; p1 is never read. A capture whose runtime type does not match its kind
 * makes the cast throw.
 */
package master.home.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import master.home.ui.models.HomeRewardsList
import social.profileSettings.presentation.actions.deactivation.DeactivateProfileScreen

// One class serving several composable contents; kind selects which one is rendered
class WrappedLambda(
    val capture: Any,
    val kind: Int,
) {
    @Composable
    operator fun invoke(
        p1: Any,
        p2: Any?,
    ) {
        when (kind) {
            0 -> {
                val list = capture as HomeRewardsList
                // p2 must be an Int page index. An index outside the list yields null and nothing
                // is drawn, the same guard RewardsPager uses.
                val reward = list.items.getOrNull(p2 as Int)
                if (reward != null) {
                    RewardCard(
                        reward,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                    )
                }
            }
            1 -> {
                // Casts to function types check only the function arity at runtime, so a
                // mismatched parameter type would surface only when the lambda runs.
                val onBackClicked = capture as () -> Unit
                DeactivateProfileScreen(onBackClicked)
            }
            else -> {
                // Forwards the pager page index to the wrapped content
                val content = capture as @Composable (Int) -> Unit
                // Every kind other than 0 and 1 reaches this branch, so capture must be a
                // composable that takes an Int.
                content(p2 as Int)
            }
        }
    }
}
