/*
 * Acts as a composed factory that reads LocalDensity, rounds sizeDp to whole pixels and feeds that
 * pixel count to BottomOffsetMeasure as a layout modifier. For example, 8 dp at density 2.5 gives
 * 20 px.
 */
package com.selrinix.modifier

import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import BranoLio.ui.models.InsightCardsUtils

// Shrinks the measured height by [sizeDp] and moves the content up by the same amount.
class SizeInPxModifier(val sizeDp: Float) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, p2: Int): Modifier {
        composer.startReplaceGroup(-422192335)
        val density = InsightCardsUtils.readCompositionLocal(
            composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", LocalDensity, composer
        ) as Density
        val bottomOffset = with(density) { Dp(sizeDp).roundToPx() }
        sourceInformationMarkerStart(composer, -1999904076, "")
        // The measure block is rebuilt only on first composition or when the pixel offset changes,
        // so recompositions with the same density and size keep one instance.
        val offsetChanged = composer.changed(bottomOffset)
        var measure = composer.rememberedValue()
        if (offsetChanged || measure == Composer.Empty) {
            measure = BottomOffsetMeasure(bottomOffset)
            composer.updateRememberedValue(measure)
        }
        @Suppress("UNCHECKED_CAST")
        val measureBlock = measure as MeasureScope.(Measurable, Constraints) -> MeasureResult
        sourceInformationMarkerEnd(composer)
        val result = modifier.layout(measureBlock)
        composer.endReplaceGroup()
        return result
    }
}
