/*
 * Renders a Material 3 button that is always enabled, with a text style, content padding and
 * minimum height taken from a ButtonSpec picked by the variant. Its shape, border and colors come
 * from the design-system semantics on each composition. The label is drawn in uppercase on a
 * single line.
 */
package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.getColorScheme
import com.raltefen.kds.getComponentSemantics
import com.raltefen.kds.getSemanticsLocal
import com.raltefen.kds.getSizeSemantics
import com.raltefen.kds.getTextSemantics

@Composable
public fun spotlightButton(
  text: String,
  buttonVariant: SpotlightButtonVariant,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  val componentThemeLocal = getComponentSemantics().themeStyleLocal
  val shape = RoundedCornerShape(componentThemeLocal)
  val buttonSpec = when (buttonVariant) {
    // Vertical uses a fixed 52.dp minimum height instead of the size-semantics value that
    // Horizontal uses. Both variants use the same button label text style.
    SpotlightButtonVariant.Vertical -> ButtonSpec(getTextSemantics().button.label, getSemanticsLocal().themeModeLocal, getSemanticsLocal().verticalButtonPadding, 52.dp)
    SpotlightButtonVariant.Horizontal -> ButtonSpec(getTextSemantics().button.label, getSemanticsLocal().themeModeLocal, getSemanticsLocal().horizontalButtonPadding, getSizeSemantics().buttonMinHeight)
  }
  // Only a minimum is set, so a larger text style or padding can still make the button taller than
  // that height.
  val buttonModifier = modifier.heightIn(min = buttonSpec.minHeight)
  // The spec's horizontal and vertical padding replace the default content padding of Button.
  val contentPadding = PaddingValues(horizontal = buttonSpec.paddingHorizontal, vertical = buttonSpec.paddingVertical)
  val borderWidth = getComponentSemantics().borderWidth
  // This value is the border stroke color, not the container fill.
  val background = getColorScheme().strokes().button.border
  val border = BorderStroke(borderWidth, background)
  // The Text below also sets its color explicitly, to the same value as contentColor here.
  Button(onClick = onClick, modifier = buttonModifier, enabled = true, shape = shape, colors = ButtonDefaults.buttonColors(containerColor = getColorScheme().fill().brand.primary.containerColor, contentColor = getColorScheme().text.button.content), border = border, contentPadding = contentPadding) {
    // Single uppercase line, ellipsized when it does not fit
    Text(text = text.uppercase(), color = getColorScheme().text.button.content, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1, style = buttonSpec.textStyle)
  }
}
