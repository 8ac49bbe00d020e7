/*
 * Renders a scrollable list of blog articles with a floating button that jumps back to the top.
 * One LazyListState drives three things: a derived flag that shows the button once the first
 * visible item index is above zero, a LaunchedEffect that passes the state and the loading flag to
 * blogArticleListEffect, and the LazyColumn whose items come from blogArticleListBuilder. The
 * button's click scrolls that same state back to index 0, so the list and the button must share
 * it.
 */
package gr.valdelor.sportsbook.blog.ui

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.f
import androidx.compose.animation.g
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import arch.compose_theme.ThemeColors
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.scroll.LocalUserScrollState
import gr.valdelor.sportsbook.adapters.hottab.ActionDispatcher
import kotlinx.coroutines.launch

@Composable
fun BlogArticleList(
    articles: List<BlogArticle>,
    isLoading: Boolean,
    hasError: Boolean,
    navigator: View?,
    onArticleClicked: ActionDispatcher,
    onScrollPositionChanged: (Int) -> Unit,
    onRetryClicked: () -> Unit
) {
    // Remembered across recompositions, so the scroll position survives them; creating a fresh
    // state on each pass would reset the list to the top.
    val listState = rememberLazyListState()

    // Shows the scroll-to-top button once the list has moved away from the top
    val showScrollToTop by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    // Bound to this composable's lifetime, so a scroll launched from the button is cancelled if
    // the list leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Called below as a function that returns a boolean; while it returns true the button content
    // is not drawn at all, even though the animated container is visible.
    val userScrollState = LocalUserScrollState.current

    // Keyed on both values, so the running effect is cancelled and started again each time
    // isLoading flips, as well as when the list state object changes.
    LaunchedEffect(listState, isLoading) {
        blogArticleListEffect(listState, isLoading, onScrollPositionChanged)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(KdsTheme.colorScheme.surface.primary)
    ) {
        // Declared before the LazyColumn yet drawn above it, because zIndex(1f) outranks the
        // list's default of 0.
        AnimatedVisibility(
            modifier = Modifier
                .align(Alignment.b)
                .zIndex(1f)
                .padding(top = 8.dp),
            visible = showScrollToTop,
            enter = f(),
            exit = g()
        ) {
            val animatedPrimary = rememberInfiniteTransition(label = "transition")
            // Runs linearly from 0 to 1 over 500 ms, then jumps straight back to 0 and repeats.
            val background by animatedPrimary.animateFloat(
                initialValue = 0f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    tween(500, easing = LinearEasing),
                    RepeatMode.Restart
                ),
                label = "transition"
            )
            if (!userScrollState()) {
                // The rounded background covers the vertical padding, but the clickable sits
                // inside that padding, so only the inner area plus the horizontal padding reacts
                // to taps; the pulse is drawn behind the background.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .drawBehind {
                            // For progress b the alpha is 0.06*(1-b)*b, which is 0 at both ends so
                            // the restart jump cannot be seen; at b = 0.5 it peaks at 0.06*0.5*0.5
                            // = 0.015 with a radius of half the smaller side, and at b = 1 the
                            // radius reaches the full smaller side but the ring has faded out.
                            drawCircle(
                                ThemeColors.Shark.copy(alpha = 0.06f * (1f - background) * background),
                                size.minDimension * background
                            )
                        }
                        .background(
                            KdsTheme.colorScheme.surface.primary,
                            shape = RoundedCornerShape(KdsTheme.dimensions.spacing8)
                        )
                        .padding(vertical = KdsTheme.dimensions.spacing8)
                        .clickable { coroutineScope.launch { listState.scrollToItem(index = 0) } }
                        .wrapContentHeight()
                        .wrapContentWidth()
                        .padding(horizontal = KdsTheme.dimensions.spacing16)


                ) {
                    Box(
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(com.betano.sportsbook.R.drawable.arrow_up),
                            contentDescription = "Go to the top",
                            tint = KdsTheme.colorScheme.surface.tertiary,
                            modifier = Modifier.size(KdsTheme.dimensions.spacing16)
                        )
                    }
                }
            }
        }

        LazyColumn(
            modifier = Modifier
                .background(KdsTheme.colorScheme.surface.primary),
            state = listState,
            contentPadding = PaddingValues(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.generic_margin_large))
        ) {
            // The builder returns a function over the LazyListScope, and applying it to this adds
            // the items, with the loading, error, navigator and retry inputs passed through
            // unchanged.
            blogArticleListBuilder(articles, hasError, isLoading, navigator, onArticleClicked, onRetryClicked)(this)
        }
    }
}
