/*
 * Renders the chat composer: a text field and a round send/stop button that hand the current text
 * to onEvent, plus a separate tappable preset bubble. The typed text lives in a state seeded from
 * prompt, and both the keyboard Send action and the button hide the soft keyboard before launching
 * onEvent with that text. The isFocused and isRecording flags decide whether the field is
 * editable, whether the button reacts and which icon it shows.
 */
package copilot.views.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import arch.compose_theme.AppTypography
import com.betano.sportsbook.R
import com.raltefen.kds.colorSchemeLocal
import copilot.models.CopilotAvatar
import copilot.views.utils.dimens.CopilotPaddings
import copilot.views.utils.dimens.CopilotSpacing
import copilot.views.utils.CopilotUiConstants
import kotlinx.coroutines.launch

/**
 * Stateless apart from the remembered text, so callers drive the field's enablement, the recording
 * look and the fade row through its flags. The modifier is nullable and falls back to an empty
 * Modifier.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun chatInput(
    modifier: Modifier?,
    avatar: CopilotAvatar?,
    prompt: String,
    isRecording: Boolean,
    isEnabled: Boolean,
    isFocused: Boolean,
    isVisible: Boolean,
    onEvent: (userInput: String) -> Unit
) {
    // Remembered so the same interaction source survives recomposition; it is handed to the
    // DecorationBox below, which reads focus and press state from it.
    val interactionSource = remember { MutableInteractionSource() }
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The scope belongs to this composition, so a launched onEvent call is cancelled if the
    // composer leaves the screen.
    val scope = rememberCoroutineScope()
    // Containers and indicators are transparent so only the rounded background drawn by the
    // field's modifier shows. Text uses one colour in every state, so a disabled field does not
    // look greyed out.
    val colors = TextFieldDefaults.colors(
        focusedTextColor = colorSchemeLocal.current.text.neutral.primary,
        unfocusedTextColor = colorSchemeLocal.current.text.neutral.primary,
        disabledTextColor = colorSchemeLocal.current.text.neutral.primary,
        errorTextColor = colorSchemeLocal.current.text.neutral.primary,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        errorContainerColor = Color.Transparent,
        cursorColor = colorSchemeLocal.current.text.neutral.primary,
        errorCursorColor = Color.Transparent,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
    )
    // The typed text is seeded from prompt; remember is keyed on prompt, so a later change to
    // prompt replaces what the user has typed.
    val userInput = remember(prompt) { mutableStateOf(prompt) }
    Column(
        modifier = modifier ?: Modifier,
        verticalArrangement = Arrangement.spacedBy(CopilotSpacing.sectionSpacing)
    ) {
        // Fades a row holding only a 6 dp spacer in and out as isVisible changes; it sits above
        // the input row with the column's section spacing between them.
        AnimatedVisibility(visible = isVisible, enter = fadeIn(), exit = fadeOut()) {
            Row (
                modifier = Modifier
            ){
                Spacer(modifier = Modifier.width(6.dp))
            }
        }
        // Bottom alignment keeps the button level with the last line as the field grows, up to its
        // ten-line limit.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // weight(1f) gives the field all the width left after the fixed-size button and the 6
            // dp gap. Editing is allowed only when isFocused is true and isRecording is false.
            BasicTextField(
                value = userInput.value,
                onValueChange = { userInput.value = it },
                modifier = Modifier
                    .defaultMinSize(minHeight = CopilotUiConstants.smallSpacing)
                    .background(
                        colorSchemeLocal.current.surface.container.neutral.color,
                        RoundedCornerShape(20)
                    )
                    .testTag("copilotUserInputTextField")
                    .weight(1f),
                enabled = isFocused && !isRecording,
                textStyle = AppTypography.body.copy(color = colorSchemeLocal.current.text.neutral.primary),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions(onSend = {
                    keyboardController?.hide()
                    scope.launch { onEvent(userInput.value) }
                }),
                maxLines = 10,
                cursorBrush = SolidColor(colorSchemeLocal.current.icon.accent.color),
                decorationBox = { innerTextField ->
                    TextFieldDefaults.DecorationBox(
                        value = prompt,
                        innerTextField = innerTextField,
                        enabled = isFocused && !isRecording,
                        singleLine = false,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        colors = colors,
                    )
                },
            )
            // The send button is a circle the same size as the field's minimum height, so on a
            // single line the two match.
            Box(
                modifier = Modifier
                    .size(CopilotUiConstants.smallSpacing)
                    .background(colorSchemeLocal.current.surface.container.neutral.color, CircleShape)
                    .testTag("copilotSendMessageButton")
                    .clickable {
                        // This check differs from the field's enabled rule, so the button can fire
                        // while the field is locked. For example, with isFocused false and
                        // isRecording true, the field is disabled, but a tap still sends the
                        // current text, acting as the stop control.
                        if (isFocused || isRecording) {
                            keyboardController?.hide()
                            scope.launch { onEvent(userInput.value) }
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                // The icon switches to the stop drawable while recording, but contentDescription
                // stays "Send" in both states.
                Icon(painter = painterResource(if(isRecording) R.drawable.ic_stop_circle else R.drawable.ic_chat_send),
                    contentDescription = "Send",
                    modifier = Modifier.size(CopilotUiConstants.iconSize),
                    tint = colorSchemeLocal.current.icon.accent.color,
                    )
            }
        }
    }
}

/**
 * Modifier order matters here. The background is drawn before the padding, so it fills the padded
 * area. clickable comes after the padding, so it applies to the inner content area only.
 */
@Composable
fun presetInputBubble(modifier: Modifier, text: String, onClick: () -> Unit) = Box(
    modifier = modifier
        .background(colorSchemeLocal.current.surface.container.neutral.color, RoundedCornerShape(24))
        .padding(CopilotPaddings.bubblePadding)
        .testTag("copilotPresetInputBubble")
        .clickable { onClick() }
){
    // The bubble's only content is the preset text, styled like the input field's text.
    Text(text = text, color = colorSchemeLocal.current.text.neutral.primary, style = AppTypography.body)
}
