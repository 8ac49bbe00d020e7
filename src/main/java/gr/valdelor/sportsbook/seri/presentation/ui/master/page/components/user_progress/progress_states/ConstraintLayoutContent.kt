/*
 * Lays out a centred vertical stack inside a ConstraintLayoutScope: the score sits in the middle
 * of the parent, followed by an icon, the title, a divider, the settled-matches text and the
 * subtitle, each tied to the bottom of the one above. On every composition it writes the shared
 * content tracker, resets the scope and rebuilds all references and constraints, so no refs carry
 * over from a previous pass. Once the children are declared, it compares the scope's helpers hash
 * with the value taken before the reset. If the hash moved, it runs the supplied callback after
 * composition commits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme

/**
 * Spacing values arrive as plain floats and are turned into dp at each link, so 4f gives a 4.dp
 * margin.
 */
internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val score: String,
    private val mainColor: Color,
    private val title: String,
    private val settledMatches: String,
    private val subTitle: String,
    private val spacing4dp: Float,
    private val spacing12dp: Float
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing this state invalidates any measure pass that read it, so recomposed content is
        // measured again.
        contentTracker.value = Unit
        // Taken before the reset so it can be compared with the hash produced by the constraints
        // declared below.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with (scope) {
            val (titleRef, icon, scoreRef, subTitleRef, settledMatchesRef, betslipBox) = createRefs()

            Text(
                text = score,
                modifier = Modifier.constrainAs(scoreRef) {
                    centerHorizontallyTo(parent)
                    // The score is the anchor: it is centred in the parent both ways, and every
                    // other child chains off its bottom edge.
                    centerTo(parent)
                },
                color = mainColor,
                style = TextStyles.Headline3
            )

            Image(
                painter = painterResource(com.betano.sportsbook.R.drawable.master_settlement),
                contentDescription = score,
                modifier = Modifier.constrainAs(icon) {
                    top.linkTo(scoreRef.bottom, spacing4dp.dp)
                    // The icon follows the title's horizontal centre, not the parent's; the title
                    // in turn centres on the parent.
                    centerHorizontallyTo(titleRef)
                }
            )

            Text(
                text = title,
                modifier = Modifier.constrainAs(titleRef) {
                    centerHorizontallyTo(parent)
                    top.linkTo(icon.bottom, spacing4dp.dp)
                },
                color = mainColor,
                style = TextStyles.Title3
            )

            androidx.compose.material3.HorizontalDivider(
                modifier = Modifier
                    .constrainAs(betslipBox) {
                        centerHorizontallyTo(parent)
                        top.linkTo(titleRef.bottom, spacing12dp.dp)
                    }
                    .background(
                        color = KdsTheme.getColorScheme().border.divider.color,
                        shape = RoundedCornerShape(4)
                    ),
                color = KdsTheme.getColorScheme().border.divider.color
            )

            Text(
                text = settledMatches,
                modifier = Modifier.constrainAs(settledMatchesRef) {
                    centerHorizontallyTo(parent)
                    top.linkTo(betslipBox.bottom, spacing12dp.dp)
                },
                color = KdsTheme.getColorScheme().getText().secondary.color,
                style = TextStyles.Title3
            )

            Text(
                text = subTitle,
                modifier = Modifier.constrainAs(subTitleRef) {
                    centerHorizontallyTo(parent)
                    top.linkTo(settledMatchesRef.bottom)
                },
                color = KdsTheme.getColorScheme().getText().secondary.color,
                style = TextStyles.Body1
            )
        }
        // Request a remeasure when the helpers changed during this pass
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
