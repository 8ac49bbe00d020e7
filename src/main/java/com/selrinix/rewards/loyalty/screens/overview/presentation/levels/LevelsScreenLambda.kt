/*
 * Lays out the horizontal pager of level cards, sizing its side padding from the available width.
 * A fling snaps at most one page. The snap uses a spring, or is instant when system animations are
 * off. Pages are keyed through ListItemSelector and drawn by LevelsContentLambda, and an edge
 * overlay is added when the side padding is wide. A separate composable shows the betting
 * tutorials sheet with a remembered click handler.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.levels

import renlaFen.presentation.ListItemSelector
import android.content.Context
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.u1
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import com.selrinix.android_utils.animatorDurationScale
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.model.LevelsUiState
import gr.valdelor.sportsbook.models.BettingTutorials
import gr.valdelor.sportsbook.myBets.ui.body.BettingTutorialsBody

@Composable
internal fun BoxWithConstraintsScope.LevelsScreenLambda(
    context: Context,
    pagerState: PagerState,
    items: List<LevelsUiState>
) {
    // Pager content padding leaves room at each side, so neighbouring pages show within this
    // width.
    val horizontalPadding = levelsPagerHorizontalPadding(maxWidth)
    val contentPadding = PaddingValues(
        start = horizontalPadding,
        end = horizontalPadding,
        bottom = KdsTheme.spacing.medium
    )
    val itemSpacingValue = KdsTheme.spacing.medium
    // Caps each fling at one page, whatever its velocity.
    val snapDistance = PagerSnapDistance.atMost(1)

    // Snapping is instant when system animations are turned off.
    val animationSpec: AnimationSpec<Float> = remember(context) {
        // A damping ratio of 0.85 is just under critical, so the snap can overshoot slightly
        // before it settles.
        if (animatorDurationScale(context) == 0.0f) snap()
        else spring(dampingRatio = 0.85F, stiffness = 322.0F)
    }
    val flingBehavior = PagerDefaults.flingBehavior(
        state = pagerState,
        pagerSnapDistance = snapDistance,
        snapAnimationSpec = animationSpec
    )
    // The key provider is rebuilt only when the items list changes.
    val key = remember(items) { ListItemSelector(items, 2) }

    // Bottom alignment keeps pages of different heights lined up on their bottom edge.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize().testTag("loyalty_levels_pager"),
        contentPadding = contentPadding,
        pageSpacing = itemSpacingValue,
        verticalAlignment = Alignment.Bottom,
        flingBehavior = flingBehavior,
        key = key,
        pageContent = { page ->
            LevelsContentLambda(
                pagerState = pagerState,
                items = items,
                page = page
            )
        }
    )

    // The edge is given the padding minus the page gap; for example 40.dp padding with a 16.dp gap
    // gives 24.dp.
    if (horizontalPadding > KdsTheme.spacing.large) {
        LevelsPagerEdge(horizontalPadding - KdsTheme.spacing.medium)
    }
}

@Composable
internal fun BettingTutorialsSheetContent(
    tutorials: BettingTutorials,
    onDismiss: () -> Unit,
    onTutorialSelected: (Any?) -> Unit
) {
    val modifier = Modifier.fillMaxWidth().padding(KdsTheme.spacing.small)
    // The handler is remembered for each pair of callbacks, so the body gets a stable instance
    // until either callback changes.
    val onItemClick = remember(onDismiss, onTutorialSelected) { u1(onDismiss, onTutorialSelected, 17) }
    BettingTutorialsBody(tutorials, onItemClick, modifier)
}
