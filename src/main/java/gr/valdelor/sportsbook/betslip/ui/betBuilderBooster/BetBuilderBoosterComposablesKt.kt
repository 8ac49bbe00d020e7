/*
 * Renders the bet builder booster card. BetBuilderBoosterView wraps everything in a rounded
 * Surface with a ripple indication. BetBuilderBoosterLeg reads a BetBuilderBoosterUiModel and lays
 * out a banner. When an onboarding state is present, it adds a caption and the two-step checklist
 * from OnboardingStepsList below the banner. The two nullable callbacks go unchanged to the
 * banner. AnimatedStrokeBorder draws a coloured stroke layer behind a Surface, and the stroke's
 * width animates from zero to full as its expanded flag turns on.
 */
package gr.valdelor.sportsbook.betslip.ui.betBuilderBooster

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.betslip.model.BetBuilderBoosterUiModel

@Composable
fun BetBuilderBoosterView(
    betBuilderBoosterUiModel: BetBuilderBoosterUiModel,
    modifier: Modifier = Modifier,
    onFlagOnboardingViewed: ((Boolean) -> Unit)? = null,
    onBoosterInfoClick: (() -> Unit)? = null,
) {
    // The corner radius comes from the theme's surface radius token, so the card's rounding
    // follows the design system.
    val shape = RoundedCornerShape(KdsTheme.radii.surface)

    // Supplying ripple() as LocalIndication gives a ripple to clickable children in this subtree
    // that use the default indication.
    CompositionLocalProvider(LocalIndication provides ripple()) {
        Surface(
            shape = shape,
            modifier = modifier,
        ) {
            BetBuilderBoosterLeg(
                betBuilderBoosterUiModel,
                onFlagOnboardingViewed,
                onBoosterInfoClick)

        }
    }
}

@Composable
private fun BetBuilderBoosterLeg(
    betBuilderBoosterUiModel: BetBuilderBoosterUiModel,
    onFlagOnboardingViewed: ((Boolean) -> Unit)?,
    onBoosterInfoClick: (() -> Unit)?,
) {
    // with() exposes the model's fields as bare names below: isEligible, isSelected, booster,
    // onboardingState, minLegItems, minOdds and minBetOdds.
    with(betBuilderBoosterUiModel){
        Column {
            // A null booster label becomes an empty string. The fourth flag is true only when the
            // booster is both active and selected, so an active booster that isn't selected passes
            // false.
            BetBuilderBoosterBanner(
                isEligible,
                isSelected,
                booster.label ?: "",
                isActive && isSelected,
                onFlagOnboardingViewed = onFlagOnboardingViewed,
                onBoosterInfoClick = onBoosterInfoClick,
            )

            // The caption and steps appear only when onboardingState is non-null. A null state
            // leaves only the banner in the column.
            onboardingState?.let { state ->
                Text(
                    modifier = Modifier.padding(horizontal = KdsTheme.spacing.contentPadding),
                    text = stringResource(R.string.bet_builder___booster_onboarding__at_least_markets, minLegItems),
                    color = KdsTheme.colors.text.subtle.primary,
                    style = KdsTheme.typography.caption.regular,
                )

                // minOdds feeds the odds step and minBetOdds feeds the total odds step. Completion
                // of each step comes from the state's steps.
                OnboardingStepsList(
                    onboardingSteps = state.steps,
                    minOdds = minOdds,
                    totalOdds = minBetOdds,
                    modifier = Modifier.padding(KdsTheme.spacing.contentPadding)
                )
            }
        }

    }


}

@Composable
private fun AnimatedStrokeBorder(
    expanded: Boolean,
    strokeColor: Color,
    strokeWidth: Dp,
    modifier: Modifier,
    shape: Shape,
    content: @Composable () -> Unit,
) {
    // scaleX moves between 0 and 1 over 400 ms with LinearOutSlowInEasing each time expanded
    // changes, so collapsing replays the animation toward 0.
    val scaleX by
        animateFloatAsState(
            targetValue = if (expanded) 1f else 0f,
            animationSpec = tween(400, easing = LinearOutSlowInEasing),
            label = "StrokeScaleX",
        )

    // IntrinsicSize.Min lets the fillMaxSize stroke layer take the height of the Surface content,
    // not an unbounded height.
    Box(modifier = modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min)
        ) {
        // Stroke layer behind the content, scaled horizontally as it expands
        Box(
            modifier =
                Modifier.fillMaxSize()
                    .clip(shape)
                    .graphicsLayer { this.scaleX = scaleX }
                    .background(strokeColor, shape)
                    .padding(strokeWidth)
        )

        // Padding by strokeWidth insets the content and leaves a band of that width where the
        // stroke layer shows through once scaleX reaches 1.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .padding(strokeWidth),
            shape = shape,
            content = content,
        )
    }
}
