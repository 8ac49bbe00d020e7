/*
 * Draws the Material 3 decoration around a multi-line text field. It wraps the supplied inner text
 * field in TextFieldDefaults.DecorationBox with the given colors and interaction source. The label
 * text is shown as a placeholder, and there is no floating label, icon, prefix, suffix or
 * supporting text. The caller invokes it as the decorationBox of a basic text field.
 */
package copilot.views.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import copilot.views.utils.CopilotUiConstants

/**
 * Lambda for rendering text field content
 */
internal class TextFieldContentLambda(
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val label: String,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Enabled and read-only collapse into a single flag, so a read-only field is decorated as
        // disabled. For example, enabled = true with readOnly = true gives false. The label string
        // is passed as the value that DecorationBox inspects, and the padding comes from the
        // narrow button padding constant.
        TextFieldDefaults.DecorationBox(
            value = label,
            innerTextField = innerTextField,
            enabled = enabled && !readOnly,
            singleLine = false,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            label = null,
            placeholder = { Text(text = label) },
            leadingIcon = null,
            trailingIcon = null,
            supportingText = null,
            prefix = null,
            suffix = null,
            colors = colors,
            contentPadding = CopilotUiConstants.Spacing.narrowButtonPadding)
    }
}
