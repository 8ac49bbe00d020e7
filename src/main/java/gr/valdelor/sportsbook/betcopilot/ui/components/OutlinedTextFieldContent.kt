/*
 * Builds the decoration box of an outlined text field around the inner text field that the text
 * field passes in. The text with the inner field, the placeholder, and the container are each
 * wrapped in a composable lambda with a fixed key. These lambdas, the trailing icon, the
 * interaction source and the colors all go to one call on the defaults object. When the changed
 * flags allow, the whole body is skipped.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

import renlaFen.presentation.components.common.TextFieldLambdas
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composer
import arena.presentation.components.errors.ContainerLambdas
import common.composables.terms.TextLambdas
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextFieldColors

/**
 * Decoration box content of an outlined text field, built around the given inner text field.
 */
class OutlinedTextFieldContent(
    @JvmField val text: String,
    @JvmField val interactionSource: androidx.compose.foundation.interaction.m,
    @JvmField val textFieldColors: TextFieldColors,
    @JvmField val placeholder: String,
    @JvmField val shape: RoundedCornerShape
) : Function3<Function2<*, *, *>, Composer, Int, Unit> {
    override fun invoke(innerTextField: Function2<*, *, *>, composer: Composer, changed: Int) {
        var flags = changed
        // If the caller left the change bits for the inner text field unset, they are filled by
        // comparing its instance with the one from the last composition.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changedInstance(innerTextField)) 4 else 2)
        }
        // The body runs only when shouldExecute, given these flags, reports that it must.
        // Otherwise skipToGroupEnd keeps the previous decoration.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val defaults = OutlinedTextFieldDefaults.a
            val textValue = text
            val innerTextFieldContent = composableLambda(composer, 372893191, true, TextFieldLambdas(textValue, innerTextField, 6))
            val placeholderContent = composableLambda(composer, 1095794638, true, TextLambdas(placeholder, 2))
            val trailingIcon = OutlinedTextFieldSingletons.trailingIcon
            val source = interactionSource
            val colors = textFieldColors
            // The container lambda gets the same interaction source and colors as the decoration
            // call, plus the given rounded shape.
            val container = composableLambda(composer, -1498981021, true, ContainerLambdas(source, 6, colors, shape))
            defaults.b(
                textValue, innerTextFieldContent, true, false, androidx.compose.ui.text.input.l0.a_2.a, source,
                false, null, placeholderContent, null, trailingIcon, null, colors, null, container, composer,
                918777264, 14155782, 47168
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
