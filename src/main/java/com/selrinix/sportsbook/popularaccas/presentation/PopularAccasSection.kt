package com.selrinix.sportsbook.popularaccas.presentation

import android.annotation.SuppressLint
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.selrinix.ui.utils.FontScaleUtils

/**
 * This is a hack to get the max height of the tallest item in a LazyList. This is needed because
 * LazyList items are only measured when they are visible.
 * In order to get the max height, the items have to be measurable. In the function, a LazyRow
 * is invisible at first so that we can iterate through each item and get the max height.
 * Then the LazyList becomes visible and the max height is used.
 */
@SuppressLint("ComposableNaming")
@Composable
fun renderPopularAccas(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean = true,
    spacing: Float,
    tallestContent: LazyListScope.() -> Unit,
    content: LazyListScope.() -> Unit
) {
    // Holds the pixel height of the measuring row; zero means it has not been measured yet.
    val maxHeight = remember { mutableIntStateOf(0) }
    // This first pass composes only tallestContent, so the real content is never laid out at the
    // wrong height.
    if (maxHeight.intValue == 0) {
        // The measuring row takes no state, fling or scroll settings because it is only composed
        // to read its height.
        LazyRow(
            modifier = Modifier
                .onSizeChanged { maxHeight.intValue = it.height }
                .drawWithContent { }, // Draws nothing, so the measuring row stays invisible
            contentPadding = contentPadding,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
            content = tallestContent,
        )
    } else if (maxHeight.intValue > 0) {
        // Pixels are turned into dp with the current density, so 300px at density 2.0 gives 150.
        val maxHeightDP = with(LocalDensity.current) { maxHeight.intValue.toDp().value }
        // The spacing is scaled by font scale before being added, so extra room grows with larger
        // text while the measured height is already in dp.
        val height = FontScaleUtils.scaleByFontScale(spacing, currentComposer) + maxHeightDP
        LazyRow(
            modifier = modifier.height(height.dp),
            state = state,
            contentPadding = contentPadding,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            content = content,
        )
    }
}
