/*
 * Shows a horizontally scrolling lazy row that fades its edges into the background colour while
 * more content lies beyond them. Whenever the selected index changes, the row either animates that
 * item toward the viewport centre or jumps to it. The scroll effect and the fading edges read one
 * list state, which the caller may supply.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.leftFadingEdge
import com.selrinix.modifier.rightFadingEdge

@Composable
fun ScrollableShadowSelectableRow(
    backgroundColor: Color,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    fadeLength: Dp = KdsTheme.textSemantics.l,
    state: LazyListState = rememberLazyListState(),
    horizontalAlignment: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: LazyListScope.() -> Unit
){

    // Keyed on the index, so a new selection cancels any running scroll and starts again; it also
    // runs on first composition.
    LaunchedEffect(selectedIndex) {
        val layoutInfo = state.layoutInfo
        val visibleItemInfo = layoutInfo.visibleItemsInfo.firstOrNull { it.index == selectedIndex }

        if (visibleItemInfo != null) {
            // If the tab is ALREADY visible on screen, smoothly animate to center it
            val viewportCenter = layoutInfo.viewportEndOffset / 2
            val itemCenter = visibleItemInfo.offset + (visibleItemInfo.size / 2)
            // Example: viewport end 400, item offset 300, size 100 gives itemCenter 350 and
            // viewportCenter 200, so distance 150 scrolls forward; a negative distance scrolls
            // backward.
            val distance = itemCenter - viewportCenter

            state.animateScrollBy(
                value = distance.toFloat(),
                animationSpec = spring()
            )
        } else {
            // If the tab is NOT visible, jump to it instantly
            state.scrollToItem(selectedIndex)
        }
    }

    // The fade width is given the raw dp number rather than pixels, and each edge's animate flag
    // follows whether the list can still scroll that way.
    LazyRow(
        modifier = modifier
            .leftFadingEdge(
                color = backgroundColor,
                animate = state.canScrollBackward,
                fadeWidth = fadeLength.value,
            )
            .rightFadingEdge(
                color = backgroundColor,
                animate = state.canScrollForward,
                fadeWidth = fadeLength.value,
            ),
        state = state,
        verticalAlignment = verticalAlignment,
        horizontalArrangement = horizontalAlignment,
        content = content
    )
}
