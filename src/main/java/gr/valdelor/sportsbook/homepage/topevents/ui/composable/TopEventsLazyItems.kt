/*
 * Supplies the parts of a lazy top-events list: a background box that can fade and slide its
 * content in, plus LazyListScope extensions that add one keyed item per event and one keyed header
 * item. Every added item is passed through the caller's itemWrapper, which frames the content.
 * Event items render TopEventItem with the shared ui state, the sport hash and the click
 * callbacks.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState
import androidx.compose.animation.core.FastOutSlowInEasing

@Composable
internal fun TopEventsItemBackground(
    modifier: Modifier,
    animateIn: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Starts at 0 only when animateIn is set, and remember keeps the value across recompositions.
    val alpha = remember { Animatable(if (animateIn) 0f else 1f) }
    // Keyed on Unit, the fade runs once per entry into composition and lasts 350 ms.
    if (animateIn) LaunchedEffect(Unit) { alpha.animateTo(1f, tween(350, easing = FastOutSlowInEasing)) }

    val elevationStepPx = with(LocalDensity.current) { KdsTheme.semanticsLocal.elevationStep.toPx() }

    Box(
        modifier = modifier
            .graphicsLayer {
                this.alpha = alpha.value
                // The offset falls as alpha rises: at alpha 0 the box sits one elevation step
                // lower, at 0.5 half a step lower, and at 1 it is in place.
                translationY = (1f - alpha.value) * elevationStepPx
            }
            .fillMaxSize()
            .background(KdsTheme.colorScheme.background().primary, shape = RectangleShape),
    ) {
        content()
    }
}

internal fun LazyListScope.topEventsLazyList(
    itemWrapper: @Composable (@Composable () -> Unit) -> Unit,
    topEventsUiState: TopEventsUiState,
    onEventClick: (TopEventUiModel) -> Unit,
    onMarketClick: (TopEventUiModel) -> Unit,
    onOutcomeClick: (TopEventUiModel) -> Unit,
    topEventsList: ArrayList<TopEventUiModel>,
    sportTypesHash: Int
) {
    items(
        topEventsList,
        key = { event -> event.id }
    ) { event ->
        itemWrapper {
            TopEventItem(
                event = event,
                topEventsUiState = topEventsUiState,
                sportTypesHash = sportTypesHash,
                onEventClick = onEventClick,
                onMarketClick = onMarketClick,
                onOutcomeClick = onOutcomeClick
            )
        }
    }
}

internal fun LazyListScope.topEventsStickyHeader(
    itemWrapper: @Composable (@Composable () -> Unit) -> Unit,
    key: String,
    content: @Composable () -> Unit
) {
    item(
        key = key,
        contentType = key
    ) {
        itemWrapper(content)
    }
}
