/*
 * Wraps BasicTextField so that text color, cursor color and the decoration container all follow
 * one TextFieldColors set and the focus state of a single interaction source. Focus is read from
 * that source, and the text color is chosen from the enabled and focus flags. The same merged
 * style, source and flags then go to TextFieldDecorator, along with the caller's modifier, label,
 * placeholder, shape and padding. The inner BasicTextField itself carries only the test tag.
 */
@file:JvmName("SocialTextFieldKt")

package social.ui.components.common.textFields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.raltefen.kds.KdsTheme

@Composable
fun SocialTextField(
    value: String,
    onValueChange: (String) -> Unit,
    colors: TextFieldColors,
    modifier: Modifier,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    maxLines: Int = 1,
    shape: Shape = TextFieldDefaults.shape,
    contentPadding: PaddingValues = PaddingValues(KdsTheme.spacing.medium),
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    labelContent: (@Composable () -> Unit)? = null,
    placeholderContent: (@Composable () -> Unit)?,
    onClick: () -> Unit = {},
    alignment: Alignment.Vertical = Alignment.CenterVertically,
    interactionSource: MutableInteractionSource? = null,
    isError: Boolean = false,
    testTag: String = "socialInputTextField"
) {
    // Falls back to a remembered source so that focus and press state survive recomposition. The
    // same instance goes to both BasicTextField and the decorator, so both see the same focus
    // state.
    val interactionSource = interactionSource ?: remember { MutableInteractionSource() }

    val isFocus by interactionSource.collectIsFocusedAsState()

    // Runs the callback while the field is being pressed
    val isPressed by interactionSource.collectIsPressedAsState()
    // onClick is called from composition, so it runs on every recomposition that reads isPressed
    // as true, rather than once when the press is released.
    if (isPressed) {
        onClick()
    }

    // Disabled is checked first, so a disabled field that still reports focus gets
    // disabledTextColor; only an enabled field can get focusedTextColor.
    val textColor = when {
        !enabled -> colors.disabledTextColor
        isFocus -> colors.focusedTextColor
        else -> colors.unfocusedTextColor
    }

    // The chosen color replaces any color set in textStyle, and the decorator receives this same
    // merged style.
    val mergedTextStyle = textStyle.copy(color = textColor)

    // The caller's modifier is not applied here; it goes to TextFieldDecorator inside
    // decorationBox.
    val modifierToUse = Modifier.testTag(testTag)

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifierToUse,
        enabled = enabled,
        textStyle = mergedTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor),
        decorationBox = { innerTextField ->
            TextFieldDecorator(
                value = value,
                innerTextField = innerTextField,
                label = labelContent,
                placeholder = placeholderContent,
                modifier = modifier,
                shape = shape,
                colors = colors,
                contentPadding = contentPadding,
                alignment = alignment,
                focusedState = isFocus,
                textStyle = mergedTextStyle,
                isEnabled = enabled,
                singleLine = singleLine,
                isError = isError,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource
            )
        },
    )
}
