/*
 * Bundles four unrelated callbacks into one three-argument function, with kind selecting the
 * branch and source holding what that branch acts on. Kind 0 repeats LabelField's narrowing
 * measure step and hands placement to PlacementLambda. Kind 1 emits a prize header for a lazy list
 * item, and kind 2 emits offer content inside an animated visibility scope. Every other kind
 * measures its child as a square whose side follows an Animatable's value. Each branch casts its
 * arguments to the types it expects, so callers must pass them in the order that branch reads.
 */
package com.selrinix.ui.label

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import gr.valdelor.sportsbook.seri.domain.leaderboard.prizes.LeaderboardPrizes
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.HeroPrizesPlayersCount
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import telnoFen.casino.ui.composables.TelnoFenOfferContent
import telnoFen.common.domain.model.TelnoFenOffer

/**
 * The composable branches return Unit, while the measure branches return the MeasureResult built
 * by measureScope.layout.
 */
class LabelLambda(
    val source: Any?,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val lastTextLayoutResult = source as State<*>
            val measureScope = p1 as MeasureScope
            val measurable = p2 as Measurable
            val constraints = p3 as Constraints
            val placeable = measurable.measure(constraints = constraints)
            val result = lastTextLayoutResult.value as TextLayoutResult?
            val lineCount = result?.lineCount ?: 0
            // A null state value, or a layout with zero lines, keeps the child's unmodified
            // measured size.
            if (result == null || lineCount == 0) {
                measureScope.layout(
                    width = placeable.width,
                    height = placeable.height
                ) {
                    placeable.placeRelative(0, 0)
                }
            } else {
                // Narrows the width to the drawn lines so no empty space remains beside them
                var lineLeft = result.getLineLeft(0)
                for (i in 0 until lineCount) {
                    lineLeft = min(lineLeft, result.getLineLeft(i))
                }
                var lineRight = result.getLineRight(0)
                for (i in 0 until lineCount) {
                    lineRight = max(lineRight, result.getLineRight(i))
                }
                // Width runs from the left edge rounded down to the right edge rounded up; lines
                // spanning 4.2 to 96.5 give a width of 93.
                measureScope.layout(
                    width = ceil(lineRight).toInt() - floor(lineLeft).toInt(),
                    height = placeable.height
                ) {
                    // This passes the unrounded left edge, and PlacementLambda floors it itself,
                    // so a left edge of 4.2 moves the text to x = -4.
                    PlacementLambda(lineLeft, 0, placeable).invoke(this)
                }
            }
        }
        1 -> {
            val prizes = source as LeaderboardPrizes
            p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // The item's group is skipped only while the composer is skipping and the masked
            // change flags equal 16; otherwise the header is emitted.
            if ((changed and 0x11) != 16 || !composer.skipping) {
                val modifier = Modifier.padding(top = 12.dp).fillMaxWidth(1f)
                // The header gets 12 dp top padding and full width, and takes the player count,
                // title and description from the captured prizes.
                HeroPrizesPlayersCount(6, composer, modifier, prizes.playersCount, prizes.title, prizes.description)
            } else {
                composer.skipToGroupEnd()
            }
          Unit
        }
        2 -> {
            // The visibility scope is only type-checked, and the offer is passed to
            // TelnoFenOfferContent with 0 as its last argument.
            val offer = source as TelnoFenOffer.Available
            p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            TelnoFenOfferContent(offer, composer, 0)
          Unit
        }
        else -> {
            val animatable = source as Animatable<*, *>
            val measureScope = p1 as MeasureScope
            val measurable = p2 as Measurable
            p3 as Constraints
            // The animated value is read as dp and rounded to pixels, so at density 2 a value of
            // 24.5 gives 49 px. The incoming constraints are replaced by this fixed square.
            val pxSize = with(measureScope) { (animatable.value as Number).toFloat().dp.roundToPx() }
            val placeable = measurable.measure(
                constraints = Constraints.fixed(width = pxSize, height = pxSize)
            )
            measureScope.layout(
                width = placeable.width,
                height = placeable.height
            ) {
                placeable.placeRelative(0, 0)
            }
        }
    }
}
