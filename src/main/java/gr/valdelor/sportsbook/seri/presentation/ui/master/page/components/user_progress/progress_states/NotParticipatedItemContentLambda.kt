/*
 * Composes a ConstraintLayout item from a clock drawable, a title, a subtitle, an ActionButton and
 * an optional caller-supplied Box. Each child is placed by passing a remembered constraint object
 * to ComposerCalls.constrainAs against refs created in the given scope. Every invocation first
 * writes Unit into contentTracker, then snapshots the scope's helpersHashCode, resets the scope
 * and rebuilds all refs and constraints from top to bottom. After emitting the children it
 * compares the hash again, and only when it differs does it hand onHelpersChanged to
 * androidx.compose.runtime.e0.i.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.x0
import androidx.compose.material3.ad
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.ui.composables.ActionButton
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ConstraintLayoutScope
import arch.compose.ComposerCalls

class NotParticipatedItemContentLambda(
    private val contentTracker: MutableState<Unit?>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val title: String,
    private val subTitle: String,
    private val buttonOneOnClick: () -> Unit,
    private val content: (@Composable BoxScope.() -> Unit)?,
    private val spacing8dp: Float,
    private val spacing4dp: Float,
    private val buttonOneText: String
) {
    private val image = R.drawable.ic_master_clock


    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Captured before reset so the final comparison can tell whether rebuilding the
        // constraints changed the scope's helpers; reading it after reset would compare two
        // post-reset values.
        val contentChanged = scope.helpersHashCode
        scope.reset()
        val layoutRef = scope.createRefs()
        // createRefs yields a holder destructured into exactly five refs; contentRef is created
        // even when content is null and is then left unused.
        val (titleRef, subtitleRef, imageRef, stakesRowRef, contentRef) = layoutRef

        // A keyless remember keeps one constraint instance for the image across recompositions.
        val constraintLayoutHelperModifier = remember { SelectedIndexUpdater.INSTANCE }
        val imageModifier = ComposerCalls.constrainAs(scope, Modifier, imageRef, constraintLayoutHelperModifier).size(60.dp)

        x0.a(
            androidx.compose.ui.res.d.a(image),
            title,
            imageModifier
        )

        // Keyed on imageRef, so the title constraints are rebuilt only when that ref changes;
        // spacing8dp is captured when the object is created.
        val titleConstraints =
            remember(imageRef) { BetslipOddsChangeSettingUseCase(spacing8dp, imageRef) }
        val titleModifier = ComposerCalls.constrainAs(scope, Modifier, titleRef, titleConstraints)
        ad.c(
            title,
            titleModifier,
            KdsTheme.getColorScheme().text.neutral.primary,
            style = TextStyles.Title3
        )

        // Depends on both the title and image refs, so either ref changing rebuilds these
        // constraints.
        val subtitleConstraints = remember(titleRef, imageRef) {
            PreEventLastGamesStat(spacing8dp, titleRef, imageRef)
        }
        val subtitleModifier = ComposerCalls.constrainAs(scope, Modifier, subtitleRef, subtitleConstraints)

        ad.c(
            subTitle,
            subtitleModifier,
            KdsTheme.getColorScheme().text.neutral.secondary,
            style = TextStyles.Caption2,
        )

        // Anchored to subtitleRef with the smaller spacing, which places the button row relative
        // to the subtitle.
        val quickStakesConstraints =
            remember(subtitleRef) { BetslipQuickStakesUseCase(spacing4dp, subtitleRef) }
        val quickStakesModifier = ComposerCalls.constrainAs(scope, Modifier, stakesRowRef, quickStakesConstraints)

        ActionButton(
            modifier = quickStakesModifier,
            onClick = buttonOneOnClick,
            content = NotParticipatedButtonContent(buttonOneText)
        )

        // The content Box is emitted only when content is non-null, with a transparent background
        // on a rectangle shape.
        content?.let {
            val contentConstraints = remember(stakesRowRef) { NotParticipatedContentConstraints(stakesRowRef) }
            val contentModifier = ComposerCalls.constrainAs(scope, Modifier, contentRef, contentConstraints).background(Color.Transparent, RectangleShape)

            Box(
                modifier = contentModifier
            )
            {
                content()
            }
        }

        // A differing hash means the helpers changed while this composition rebuilt them, so
        // onHelpersChanged is passed on; with an unchanged hash nothing is called.
        if (contentChanged != scope.helpersHashCode) {
            androidx.compose.runtime.e0.i(onHelpersChanged)

        }
    }
}
