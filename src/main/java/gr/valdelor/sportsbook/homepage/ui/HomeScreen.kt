/*
 * Builds the home screen's outer Compose layout. HomeScreen stacks, in one Box, a pull-to-refresh
 * list, an optional centred progress indicator and an onboarding layer, with later children drawn
 * over earlier ones. The list body is handed to PullToRefreshContent together with the ordered
 * component data, the shared scroll state and most section slots. onboardingContent is rendered
 * outside the refresh container instead. HomeBackgroundLayout paints a vertical gradient behind
 * two stacked slots and overlays the hairline divider that HomeSectionSpacer draws.
 */
package gr.valdelor.sportsbook.homepage.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.resolveColor
import com.selrinix.ui.pulltorefresh.PullToRefreshBox

/**
 * The divider spans the full width it is given, is the theme's hairline tall, and is pushed down
 * by the small spacing token.
 */
@Composable
fun HomeSectionSpacer(modifier: Modifier) {
    // Decorative divider, hidden from accessibility services
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = KdsTheme.getSemanticsLocal().small)
            .height(KdsTheme.getTextSemantics().hairline)
            .clearAndSetSemantics { }
            .background(KdsTheme.getColorScheme().border.divider.color, RectangleShape)
    )
}

@Composable
fun HomeBackgroundLayout(
    topContent: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    val startColor = resolveColor(R.attr.bgPrimaryDefault)
    val endColor = resolveColor(R.attr.bgLayout)

    // Keyed on both colours, the brush is rebuilt only when a resolved colour changes, not on
    // every recomposition.
    val brush = remember(startColor, endColor) {
        // The gradient runs top to bottom over the Box's full height, from the primary background
        // colour to the layout background colour.
        Brush.verticalGradient(
            colors = listOf(
                startColor,
                endColor
            )
        )
    }

    Box(
        modifier = modifier.background(brush)
    ) {
        Column {
            topContent()

            bottomContent()
        }

        // Because it is declared after the Column, the divider is drawn on top of both slots and
        // pinned to the Box's top edge rather than placed between them.
        HomeSectionSpacer(
            modifier = Modifier.align(Alignment.TopEnd)
        )
    }
}

@Composable
fun HomeScreen(
    orderedComponents: List<HomepageComponentData<out IHomepageComponents>>,
    isRefreshing: Boolean,
    showLoader: Boolean,
    onRefresh: () -> Unit,
    betOfDayContent: @Composable () -> Unit,
    storiesContent: @Composable () -> Unit,
    topEventsItems: LazyListScope.() -> Unit,
    popularLeaguesContent: @Composable () -> Unit,
    popularAccasContent: @Composable () -> Unit,
    starPlayersContent: @Composable () -> Unit,
    moreGamesContent: @Composable () -> Unit,
    smartPicksContent: @Composable () -> Unit,
    betCopilotContent: @Composable () -> Unit,
    footerContent: @Composable () -> Unit,
    onboardingContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState()
) {
    // The test tags on this Box and on the loader let UI tests find the screen and detect the
    // loading state.
    Box(
        modifier = modifier
            .fillMaxSize()
            .testTag(
                "home_screen"
            )
    ) {
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize()
        ) {
            // The same LazyListState is passed down, so a caller that supplies its own state can
            // read or drive the list's scroll position.
            PullToRefreshContent(
                listState = state,
                smartPicksContent = smartPicksContent,
                starPlayersContent = starPlayersContent,
                storiesContent = storiesContent,
                betOfDayContent = betOfDayContent,
                orderedComponents = orderedComponents,
                topEventsItems = topEventsItems,
                betCopilotContent = betCopilotContent,
                popularLeaguesContent = popularLeaguesContent,
                popularAccasContent = popularAccasContent,
                moreGamesContent = moreGamesContent,
                footerContent = footerContent
            )
        }

        // showLoader is separate from isRefreshing, so the centred indicator can appear with or
        // without the refresh state.
        if (showLoader) {
            CircularProgressIndicator(
                color = KdsTheme.getColorScheme().accent().primary.color,
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag(
                        "home_loader"
                    )
            )
        }

        // Composed last, the onboarding content is drawn above both the list and the loader.
        onboardingContent()
    }
}
