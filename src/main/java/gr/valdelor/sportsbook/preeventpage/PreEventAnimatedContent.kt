/*
 * Lays out the pre-event block as one full-width column in a fixed order: a leading spacer, the
 * insights section and the caller's content, then optional deep-dive text, tutorial and show-more
 * button. The insights section renders at most once, before or after the content according to
 * isAboveSelections. One padding value sets every vertical gap and the content's horizontal inset.
 * Being an AnimatedVisibilityScope extension, it can only be called from inside that scope.
 */
package gr.valdelor.sportsbook.preeventpage

import renlaFen.presentation.screens.DeferredAction
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.raltefen.kds.kdsDimens
import com.raltefen.kds.kdsSpacing
import com.selrinix.sportsbook.button.ShowMoreButton
import com.selrinix.sportsbook.market.model.Tutorial
import com.selrinix.sportsbook.market.tutorial.TutorialCard
import gr.valdelor.sportsbook.viewModels.MarketInsightsSectionUiModel

/**
 * Content shown inside the pre-event page's animated visibility block.
 * Lays out insights, the main content, deep dive text, tutorial and the action button in a column.
 */
@Composable
fun AnimatedVisibilityScope.PreEventAnimatedContent(
    padding: Dp,
    insightsModel: MarketInsightsSectionUiModel?,
    animationSpec: androidx.compose.animation.core.v0,
    pagerState: androidx.compose.foundation.pager.p,
    deepDiveText: String?,
    deepDiveBackgroundColor: Color,
    deepDiveTextColor: Color,
    deepDiveComponentHeight: TextUnit,
    deepDiveIconSize: Dp,
    deepDiveBorderRadius: Dp,
    tutorialModel: Tutorial?,
    showButton: Boolean,
    buttonEnabled: Boolean,
    onButtonClick: () -> Unit,
    content: @Composable () -> Unit,
    dividerColor: Color,
    showTutorial: Boolean,
    tutorialAction: DeferredAction,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.height(padding))

        // Insights placed above the selections
        if (insightsModel != null && insightsModel.isAboveSelections) {
            // Here the insights sit above the content, so their gap goes below them through
            // bottomPadding; the lower placement uses topPadding instead.
            MarketInsightsSection(
                insightsModel,
                animationSpec,
                bottomPadding = padding,
                pagerState = pagerState
            )
        }

        // Only the caller's content gets the horizontal inset, and animateContentSize animates
        // this box's size whenever the content's measured size changes.
        Box(
            modifier = Modifier.fillMaxWidth().padding(horizontal = padding).animateContentSize()
        ) {
            content()
        }

        // Insights placed below the selections
        if (insightsModel != null && !insightsModel.isAboveSelections) {
            MarketInsightsSection(
                insightsModel,
                animationSpec,
                topPadding = padding,
                pagerState = pagerState
            )
        }

        // isNullOrBlank skips null, empty and whitespace-only text; each optional block brings its
        // own leading spacer, so a block that is absent leaves no extra gap.
        if (!deepDiveText.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(padding))
            DeepDiveText(
                deepDiveText,
                deepDiveBackgroundColor,
                deepDiveTextColor,
                deepDiveComponentHeight,
                padding,
                deepDiveIconSize,
                deepDiveBorderRadius
            )
        }

        if (tutorialModel != null) {
            Spacer(modifier = Modifier.height(padding))
            // The divider uses the shared design thickness and the caller's colour to separate the
            // tutorial card from whatever is drawn above it.
            HorizontalDivider(thickness = kdsDimens.dividerThickness, color = dividerColor)
            TutorialCard(tutorialModel, showTutorial, tutorialAction, padding)
        }

        if (showButton) {
            Spacer(modifier = Modifier.height(padding))
            // heightIn sets only a minimum, so the button is at least spaceM tall but may grow
            // with its content; while showButton is true the button is still shown when disabled.
            ShowMoreButton(
                modifier = Modifier.fillMaxWidth().heightIn(min = kdsSpacing.spaceM),
                onClick = onButtonClick,
                enabled = buttonEnabled
            )
        }
    }
}
