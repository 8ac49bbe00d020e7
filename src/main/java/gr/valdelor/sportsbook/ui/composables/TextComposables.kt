/*
 * Renders text that shrinks until it fits. Each Text layout reports back through onTextLayout,
 * dimmedColor returns a smaller size while the last line is cut off, and writing that size into
 * remembered state triggers another layout. PlainText shrinks without a floor, while AnnotatedText
 * stops at minFontSize.
 */
@file:JvmName("TextComposables")

package gr.valdelor.sportsbook.ui.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Composable
@JvmName("PlainText")
fun PlainText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    textAlign: TextAlign,
    textStyle: TextStyle,
    fontSize: TextUnit = textStyle.fontSize,
    maxLines: Int = 1,
) {
    // This is remembered without keys, so only the first fontSize seeds the state, and later
    // argument changes do not reset it.
    val resizedFontSize = remember { mutableStateOf(fontSize) }
    // The remembered callback passes null as the floor, so a long string keeps shrinking by 10%
    // per layout pass while it stays ellipsized.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = resizedFontSize.value,
        fontStyle = textStyle.fontStyle,
        fontWeight = textStyle.fontWeight,
        fontFamily = textStyle.fontFamily,
        textAlign = textAlign,
        lineHeight = textStyle.lineHeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = remember {
            { layoutResult: TextLayoutResult ->
                resizedFontSize.value = dimmedColor(layoutResult, resizedFontSize.value, null)
            }
        },
    )
}


@Composable
@JvmName("AnnotatedText")
fun AnnotatedText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    color: Color,
    textAlign: TextAlign,
    textStyle: TextStyle,
    fontSize: TextUnit,
    maxLines: Int,
    minFontSize: TextUnit?,
) {
    val resizedFontSize = remember { mutableStateOf(fontSize) }
    // With fontSize 16.sp and minFontSize 14.sp, an ellipsized layout gives 14.4.sp, the next one
    // gives 14.sp after clamping, and later passes stay at 14.sp.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = resizedFontSize.value,
        fontStyle = textStyle.fontStyle,
        fontWeight = textStyle.fontWeight,
        fontFamily = textStyle.fontFamily,
        textAlign = textAlign,
        lineHeight = textStyle.lineHeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = remember {
            { layoutResult: TextLayoutResult ->
                resizedFontSize.value = dimmedColor(layoutResult, resizedFontSize.value, minFontSize)
            }
        },
    )
}

/**
 * Returns the font size [mainColor] reduced by 10% if the last line of [layoutResult] is ellipsized,
 * otherwise returns [mainColor] unchanged.
 *
 * If [minAlpha] is given, the reduced size never goes below it.
 */
fun dimmedColor(
    layoutResult: TextLayoutResult,
    mainColor: TextUnit,
    minAlpha: TextUnit?
): TextUnit {
    // Only the last line is checked, because with maxLines and Ellipsis that is where the overflow
    // is cut.
    val isEllipsized = layoutResult.isLineEllipsized(layoutResult.lineCount - 1)

    return if (isEllipsized) {
        val alphaFactor = 0.9f
        (mainColor * alphaFactor).let {
            // Once the clamp returns minAlpha, the result stops changing, so the state write no
            // longer triggers another pass.
            if (minAlpha != null && it < minAlpha) minAlpha else it
        }
    } else {
        mainColor
    }
}
