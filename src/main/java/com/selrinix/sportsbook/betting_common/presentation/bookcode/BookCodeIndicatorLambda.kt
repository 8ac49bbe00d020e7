package com.selrinix.sportsbook.betting_common.presentation.bookcode

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.selrinix.casino.ui.composables.gameTiles.GameTilePlaceholder

// Six placeholder tiles for a lazy row, all driven by the same state
internal fun placeholderTilesContent(state: State<*>): LazyListScope.() -> Unit = {
    items(6) { GameTilePlaceholder(state) }
}

/**
 * Reads the colour inside the draw lambda, so a colour change only redraws and doesn't recompose.
 */
internal fun stateColorBackground(color: State<Color>): DrawScope.() -> Unit = {
    drawRect(color = color.value)
}

// Scales the layer by the animated value and keeps it mostly transparent
internal fun scaledTranslucentLayer(scale: State<Float>): GraphicsLayerScope.() -> Unit = {
    scaleX = scale.value
    scaleY = scale.value
    alpha = 0.2f
}
