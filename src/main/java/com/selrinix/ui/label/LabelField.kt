/*
 * Draws a text label whose width shrinks to the span its laid-out lines actually cover. BasicText
 * reports each text layout through onTextLayout into a remembered state. A layout modifier ahead
 * of the text measures it normally and reads that state. Once a layout with lines is present, it
 * sets the width from the leftmost line start to the rightmost line end and shifts the text left
 * by that start, keeping the measured height.
 */
@file:JvmName("LabelField")

package com.selrinix.ui.label

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

@Composable
fun LabelField(
    text: String,
    modifier: Modifier,
    textStyle: TextStyle,
    color: Color,
    overflow: TextOverflow,
    softWrap: Boolean = true,
    maxLines: Int,
    minLines: Int = 1
) {
    // Remembered so the reported layout survives recomposition; it stays null until BasicText
    // first reports one, and until then measurement takes the unchanged path.
    val lastTextLayoutResult = remember {
        mutableStateOf<TextLayoutResult?>(null)
    }

    // The color argument overrides the style's own color; an unspecified color leaves the style's
    // color in place.
    val resolvedStyle = textStyle.merge(
        other = TextStyle(color = color)
    )
    BasicText(
        text = text,
        modifier = modifier.then(
            other = Modifier.layout { measurable, constraints ->
                val placeable = measurable.measure(constraints = constraints)
                val result = lastTextLayoutResult.value
                val lineCount = result?.lineCount ?: 0
                // With no layout yet, or a layout with zero lines, the text keeps the size the
                // constraints produced.
                if (result == null || lineCount == 0) {
                    layout(
                        width = placeable.width,
                        height = placeable.height
                    ) {
                        placeable.placeRelative(0, 0)
                    }
                } else {
                    // Narrows the width to the drawn lines and shifts them to start at x = 0
                    var lineLeft = result.getLineLeft(0)
                    // Takes the smallest line start over every line, so lines starting at 3.0 and
                    // 0.5 give 0.5.
                    for (i in 0 until lineCount) {
                        lineLeft = min(lineLeft, result.getLineLeft(i))
                    }
                    var lineRight = result.getLineRight(0)
                    for (i in 0 until lineCount) {
                        lineRight = max(lineRight, result.getLineRight(i))
                    }
                    // Rounding the right edge up and the left edge down keeps fractional edges from
                    // clipping glyphs; left 2.6 and right 50.1 give width 49 placed at x = -2.
                    layout(
                        width = ceil(lineRight).toInt() - floor(lineLeft).toInt(),
                        height = placeable.height
                    ) {
                        // This uses place rather than placeRelative, so the shift is not mirrored
                        // in right-to-left layouts.
                        placeable.place(-floor(lineLeft).toInt(), 0)
                    }
                }
            }
        ),
        style = resolvedStyle,
        onTextLayout = {
            lastTextLayoutResult.value = it
        },
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines
    )
}
