/*
 * Builds a text field's decoration as a composable function object that wraps the editable inner
 * field in a full-width clipped container. Inside are a Material3 DecorationBox and optional
 * trailing content at the row's end. Look and behaviour come from constructor values. Only
 * focusedState is read as state, so the field's owner must keep it current; a change recomposes
 * the decoration and swaps between placeholder text and the editable field.
 */
package social.ui.components.common.textFields

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.raltefen.kds.KdsTheme

/**
 * Implements the composable lambda type that receives the inner text field, so an instance can be
 * passed wherever such a decoration lambda is expected.
 */
class TextFieldDecorator(
    val placeholderEnabled : Boolean,
    val placeholder : String,
    val modifier: Modifier,
    val shape: Shape,
    val colors: TextFieldColors,
    val contentPadding : PaddingValues,
    val alignment : Alignment.Vertical,
    val focusedState : MutableState<Boolean>,
    val textStyle : TextStyle,
    val trailingContent : (@Composable () -> Unit)?,
    val isEnabled : Boolean,
    val isError : Boolean,
    val visualTransformation : VisualTransformation,
    val interactionSource: MutableInteractionSource,
    val label: @Composable (() -> Unit),

) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {

        // While unfocused, the text is drawn as plain styled text in place of the editable field
        val placeholderSection :  @Composable () -> Unit = if(placeholderEnabled && !focusedState.value && placeholder.isNotEmpty())  {
            {
                Text(text = placeholder, style = textStyle)
            }
        } else innerTextField

        // The background always uses the focused container colour, whatever focusedState holds;
        // clipping before the background keeps it inside shape.
        val containerModifier = modifier.fillMaxWidth().clip(shape).background(colors.focusedContainerColor, RectangleShape).padding(contentPadding)

        Row(modifier = containerModifier, verticalAlignment = alignment) {
                // weight(1f) gives this row all width left over after trailingContent, so the
                // trailing content keeps its own size at the right end.
                Row(
                    modifier = Modifier.weight(1f).padding(vertical = KdsTheme.spacing.verticalPadding),
                    verticalAlignment = alignment
                ){
                    val innerPadding = KdsTheme.spacing.contentPadding
                    // value receives the placeholder string, so the box counts as empty only when
                    // placeholder is empty, which is also the only case in which its placeholder
                    // slot invokes label.
                    TextFieldDefaults.DecorationBox(
                        value = placeholder,
                        innerTextField = placeholderSection,
                        enabled = isEnabled,
                        singleLine = false,
                        isError = isError,
                        visualTransformation = visualTransformation,
                        interactionSource = interactionSource,
                        placeholder = {
                            if (placeholder.isEmpty()) label.invoke()
                        },
                        leadingIcon = null,
                        trailingIcon = null,
                        colors = colors,
                        contentPadding = PaddingValues(innerPadding),
                    )
                }
                // Drawn outside DecorationBox, whose trailingIcon is null, so it is not subject to
                // the inner row's vertical padding.
                trailingContent?.invoke()

        }
    }
}
