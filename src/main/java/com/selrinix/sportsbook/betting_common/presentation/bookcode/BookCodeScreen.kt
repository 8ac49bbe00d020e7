/*
 * Shows the form for loading a code: a centred description, a single-line input, an error line and
 * a full-width button, stacked in a rounded, padded column. It keeps no state of its own: the
 * text, error, enabled and loading values all come from the LoadState passed in. Edits and button
 * taps go out through onCodeChange and onLoadClick. The caller must pass back an updated state for
 * typed text to appear in the field.
 */
package com.selrinix.sportsbook.betting_common.presentation.bookcode

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.presentation.button.KdsButton
import com.selrinix.ui.buttons.ButtonStyle.BrandSecondaryButtonStyle

@Composable
internal fun BookCodeScreen(
    state: BookCodeState.LoadState,
    onCodeChange: (String) -> Unit,
    onLoadClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(KdsTheme.radius.medium)
    // The same source goes to both the BasicTextField and its DecorationBox, so the focus and
    // press state of the field drives the outline styling; remember keeps that one instance across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(KdsTheme.colors.background.primary.defaultValue.toULong()), shape)
            .padding(KdsTheme.spacing.medium),
    ) {

        Text(
            text = stringResource(R.string.bets___book_code_load_description),
            modifier = Modifier.fillMaxWidth(),
            color = KdsTheme.colors.text.body.value,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.body.medium,
        )

        Spacer(modifier = Modifier.height(KdsTheme.spacing.medium))

        // The field only ever shows state.code, so a keystroke is visible only after the caller
        // applies it and recomposes with the new code.
        BasicTextField(
            value = state.code,
            onValueChange = { onCodeChange(it) },
            modifier = Modifier.fillMaxWidth(),
            textStyle = KdsTheme.typography.title.medium.copy(color = KdsTheme.colors.text.body.value),
            singleLine = true,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = state.code,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = state.errorMessage != null,
                )
            },
        )

        // Visibility and content both test errorMessage; when it turns null the exit animation
        // runs with no text inside, so the message disappears at once.
        AnimatedVisibility(visible = state.errorMessage != null) {
            state.errorMessage?.let { errorMessage ->
                Text(text = errorMessage)
            }
        }

        Spacer(modifier = Modifier.height(KdsTheme.spacing.medium))

        // The button does not check the code itself; whether it is enabled or shows a spinner
        // depends only on the flags the state carries.
        KdsButton(
            text = stringResource(R.string.bets___book_code_load_code_button),
            onClick = onLoadClick,
            style = BrandSecondaryButtonStyle.INSTANCE,
            modifier = Modifier.fillMaxWidth(),
            enabled = state.isLoadEnabled,
            loading = state.isLoading,
        )
    }
}
