/*
 * Wraps the Material 3 Button with flat defaults: the theme's button fill as container colour, 8
 * dp rounded corners, a zero-width transparent border and zero elevation. Every argument is passed
 * straight through, so a caller who overrides one default replaces it completely.
 */
@file:JvmName("ActionButtonKt")

package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

/**
 * Only the first three elevation values (default, pressed, focused) are set to zero; hovered and
 * disabled keep the library defaults.
 */
@Composable
fun ActionButton(
  modifier: Modifier = Modifier,
  colors: ButtonColors =
    ButtonDefaults.buttonColors(containerColor = KdsTheme.colorScheme.palette().buttonFill.color),
  shape: Shape = RoundedCornerShape(8.dp),
  border: BorderStroke = BorderStroke(0.dp, Color.Transparent),
  padding: PaddingValues = ButtonDefaults.ContentPadding,
  elevation: ButtonElevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp),
  onClick: () -> Unit,
  content: @Composable RowScope.() -> Unit,
) {
  // The padding parameter is the Button's contentPadding; all other arguments keep their names.
  Button(
    colors = colors,
    shape = shape,
    elevation = elevation,
    border = border,
    contentPadding = padding,
    onClick = onClick,
    modifier = modifier,
    content = content,
  )
}
