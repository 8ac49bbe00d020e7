/*
 * Draws a spotlight label's text inside a rounded Surface filled with the brand primary content
 * color, using the caller's text style when one is given.
 */
package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raltefen.kds.getColorScheme
import com.raltefen.kds.getComponentSemantics
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard.SpotlightLabel

@Composable
public fun spotlightLabel(
  spotlightLabel: SpotlightLabel,
  modifier: Modifier = Modifier,
  textStyle: TextStyle? = null,
) {
  Surface(modifier = modifier, shape = RoundedCornerShape(getComponentSemantics().shape), color = getColorScheme().fill().brand.primary.contentColor) {
    // When textStyle is null, LocalTextStyle.current is used. The 8.dp horizontal padding is
    // inside the Surface, so the fill extends past the text on both sides.
    Text(text = spotlightLabel.text, modifier = Modifier.padding(horizontal = 8.dp), textAlign = TextAlign.Center, style = textStyle ?: LocalTextStyle.current)
  }
}
