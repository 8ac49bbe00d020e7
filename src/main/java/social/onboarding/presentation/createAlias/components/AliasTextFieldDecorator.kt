/*
 * Implements the decoration lambda for a text field. It wraps the supplied inner text field in the
 * Material 3 DecorationBox, fixed as enabled and single-line, with no visual transformation.
 * Interaction source and colours are passed through unchanged. The label, placeholder and isError
 * values are given to TextComposeLambda, which supplies the placeholder content. The label string
 * is also passed as the box's value.
 */
package social.onboarding.presentation.createAlias.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import arena.presentation.components.comments.TextComposeLambda
import com.raltefen.kds.KdsTheme

internal class AliasTextFieldDecorator(
    private val label: String,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors,
    private val placeholder: String,
    private val isError: Boolean,
) : @Composable (@Composable () -> Unit) -> Unit {

    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // Only horizontal padding is set, so the content has zero top and bottom padding.
        val horizontalPadding = KdsTheme.semantics.fieldPadding

        TextFieldDefaults.DecorationBox(
            value = label,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            placeholder = TextComposeLambda(label, placeholder, isError),
            colors = colors,
            contentPadding = PaddingValues(horizontal = horizontalPadding),
        )
    }
}
