/*
 * Draws a small tag-style label whose text size ignores the user's system font-scale setting. It
 * provides a LocalDensity that keeps the current screen density but forces fontScale to 1, and
 * then passes the text, colors and style to EventTextLambda inside that scope.
 */
@file:JvmName("DensityText")

package com.selrinix.sportsbook.event

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import com.raltefen.kds.KdsTheme

@Composable
fun showDensityText(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = KdsTheme.getSemanticsLocalB().caption.regular.copy(
        fontSize = 9.sp,
        lineHeight = 12.sp,
    ),
    backgroundColor: Color = KdsTheme.getColorScheme().accentColors().tag.background,
    color: Color = KdsTheme.getColorScheme().text.onAccent.primary,
) {
    // With fontScale 1, the 9.sp default at density 2 always renders as 18 px, where a system font
    // scale of 1.3 would otherwise give 23.4 px.
    CompositionLocalProvider(
        LocalDensity provides
            Density(
                density = LocalDensity.current.density,
                fontScale = 1f,
            ),
    ) {
        EventTextLambda(
            modifier = modifier,
            backgroundColor = backgroundColor,
            text = text,
            color = color,
            textStyle = textStyle,
        )
    }
}
