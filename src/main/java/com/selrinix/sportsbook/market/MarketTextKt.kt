/*
 * Draws a small label on a shadowed surface with themed defaults. The UiText overload resolves its
 * text during composition and passes every argument on to the String overload. The String overload
 * has no defaults of its own, so callers must give every parameter.
 */
package com.selrinix.sportsbook.market

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.KdsSemantics
import com.selrinix.ui.utils.UiText

/**
 * By default only the top-end and bottom-start corners are rounded, and the other two stay square.
 * The label uses 9 sp large-label text in the inverse color.
 */
@Composable
fun MarketText(
    text: UiText,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(
        topEnd = KdsTheme.radius.medium,
        bottomStart = KdsTheme.radius.medium
    ),
    elevation: Float = KdsTheme.componentSemantics.elevation,
    color: Color = KdsTheme.colorScheme.inverse,
    textStyle: TextStyle = KdsTheme.typography.label.large.copy(fontSize = 9.sp),
    dimension: Dp? = null,
) = MarketText(text.resolveComposable(), modifier, shape, elevation, color, textStyle, dimension)

@Composable
fun MarketText(
    text: String,
    modifier: Modifier,
    shape: Shape,
    elevation: Float,
    color: Color,
    textStyle: TextStyle,
    dimension: Dp?,
) {
    // Surface, Text and everything else composed inside read KdsSemantics(true) from
    // KdsTheme.LocalSemantics.
    CompositionLocalProvider(KdsTheme.LocalSemantics provides KdsSemantics(true)) {
        Surface(
            modifier = if (dimension != null) modifier.height(dimension) else modifier,
            shape = shape,
            shadowElevation = elevation.dp,
        ) {
            Text(
                text = text,
                color = color,
                style = textStyle
            )
        }
    }
}
