package com.selrinix.login.common.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import com.raltefen.kds.KdsTheme

/**
 * Creates a decoration box lambda for custom text field rendering.
 *
 * @param value The current value of the text field.
 * @param prefix Optional prefix text.
 * @param placeholder Optional placeholder text, shown only when not blank.
 * @param interactionSource The interaction source for the text field.
 * @param isError Flag indicating if the field has an error.
 * @param colors The colors for the text field.
 * @return A lambda function decorating the inner text field.
 */
internal fun OutlinedTextFieldLambda(
    value: String,
    prefix: String?,
    placeholder: String?,
    interactionSource: MutableInteractionSource,
    isError: Boolean,
    colors: TextFieldColors,
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    val start = KdsTheme.spacing.contentHorizontal
    val verticalPadding = KdsTheme.spacing.contentVertical
    val contentPadding = PaddingValues(
        start = start,
        top = verticalPadding,
        end = start,
        bottom = verticalPadding,
    )
    OutlinedTextFieldDefaults.DecorationBox(
        value = value,
        innerTextField = innerTextField,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = isError,
        placeholder = placeholder?.takeUnless { it.isBlank() }?.let { text ->
            { Text(text = text) }
        },
        prefix = prefix?.let { text ->
            { Text(text = text) }
        },
        colors = colors,
        contentPadding = contentPadding,
        container = {
            OutlinedTextFieldDefaults.Container(
                enabled = true,
                isError = isError,
                interactionSource = interactionSource,
                colors = colors,
            )
        },
    )
}
