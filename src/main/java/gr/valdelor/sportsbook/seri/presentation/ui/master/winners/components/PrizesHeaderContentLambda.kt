/*
 * Builds the prizes header's children inside a ConstraintLayout scope: a title pinned to the
 * parent's top and start and, when more rewards exist, a view-all button at the end that calls
 * navigatePrizes when clicked. Each invocation resets the scope, recreates both references and
 * reattaches constraints, then compares the scope's helpers hash with its value from before the
 * reset to decide whether to report a change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.selrinix.modifier.bounceClick
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.ViewAllItemKt

internal class PrizesHeaderContentLambda(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val leftTitle: String,
    private val mainColor: Color,
    private val leftTextStyle: TextStyle,
    private val hasMoreRewards: Boolean,
    private val navigatePrizes: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Taken before the reset, so the later comparison sets what this pass declared against
        // what the previous pass left.
        val helpersHashCode: Int = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (title, button) = createRefs()
            Text(
                text = leftTitle,
                modifier = Modifier.constrainAs(title) {
                    if (hasMoreRewards) end.linkTo(button.start, margin = 8.dp)
                    start.linkTo(parent.start, margin = 0.dp)
                    top.linkTo(parent.top, margin = 0.dp)
                },
                color = mainColor,
                textAlign = TextAlign.Start,
                style = leftTextStyle,
            )

            // With no button composed, the title has no end link.
            if (hasMoreRewards) {
                ViewAllItemKt.ViewAllItem(
                    0, currentComposer,
                    Modifier
                        .constrainAs(button) {
                            // Linking both top and bottom to the parent centers the button
                            // vertically; its end sits 8 dp inside the parent's end, and the title
                            // stops 8 dp before its start.
                            end.linkTo(parent.end, margin = 8.dp)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .bounceClick(onClick = navigatePrizes),
                )
            }
        }
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect delays the callback until this composition is applied, so it never runs
            // mid-composition; an unchanged hash skips it.
            SideEffect(onHelpersChanged)
        }
    }
}
