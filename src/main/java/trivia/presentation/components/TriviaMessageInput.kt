/*
 * Renders a single-line message bar whose text is owned by the caller: each keystroke goes to
 * onValueChange, and the caller passes the new text back in. Sending happens through either the
 * keyboard's Send action or a tap on the send icon. Both hand the current text to onSend only
 * while enabled is true. The field itself stays editable either way, and enabled also fades the
 * icon between the brand and disabled colors. A counter shows the length against 80, but nothing
 * here limits the input length.
 */
package trivia.presentation.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

@Composable
internal fun TriviaMessageInput(
    onSend: (String) -> Unit,
    enabled: Boolean,
    text: String,
    onValueChange: ((String) -> Unit),
) {
    // remember keeps the same FocusRequester across recompositions, so the LaunchedEffect key
    // stays stable and focus is requested only once, when the bar enters composition.
    val focusRequester = remember { FocusRequester() }

    // Animates the icon tint whenever enabled flips, instead of switching colors at once.
    val sendButtonColor = animateColorAsState(
        targetValue = if (enabled) KdsTheme.colorsSemantic.brand.primary else KdsTheme.colorsSemantic.neutral.disabled,
    )

    // Runs after the first composition, when the requester is already attached to the text field
    // through its modifier, so the field gains focus as the bar appears.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(74.dp)
            .background(KdsTheme.colorsSemantic.uiTokens.background, RectangleShape)
            .padding(
                start = KdsTheme.spacing.lg,
                top = KdsTheme.spacing.sm,
                end = KdsTheme.spacing.lg,
                bottom = KdsTheme.spacing.lg,
            ),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.sm),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = KdsTheme.spacing.md),
            horizontalArrangement = Arrangement.End,
        ) {
            // For example, "hello" shows 5/80, and 93 characters would show 93/80, since the text
            // is never trimmed.
            Text(
                text = "${text.length}/80",
                color = KdsTheme.colors.text.neutral.secondary,
                style = KdsTheme.typography.caption.regular,
            )
        }
        // Typing stays possible while enabled is false, because only sending is gated.
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier.focusRequester(focusRequester),
            enabled = true,
            textStyle = KdsTheme.typography.body.regular.copy(color = KdsTheme.colors.text.neutral.primary),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onSend = { if (enabled) onSend(text) }),
            maxLines = 1,
            cursorBrush = SolidColor(KdsTheme.colors.text.neutral.primary),
            // Text field followed by a send button tinted by the animated color
            decorationBox = { innerTextField ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the text all the row width left after the icon.
                    Box(modifier = Modifier.weight(1f)) {
                        innerTextField()
                    }
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.Send,
                        contentDescription = null,
                        modifier = Modifier.clickable(enabled = enabled) { onSend(text) },
                        tint = sendButtonColor.value,
                    )
                }
            },
        )
    }
}
