/*
 * Draws a row of four single-character number boxes that together edit one code string held by the
 * caller. Each box shows the code's character at its position, or nothing past the end. Typing
 * goes through DigitValueChangeListener and Backspace on an empty box goes through
 * BackspaceKeyHandler, and both pass a whole new string to onCodeChanged. The box whose index
 * equals the code's length is the next one to fill. It gets the shared FocusRequester and asks for
 * focus, so focus follows the end of the code as it grows or shrinks.
 */
package common.multiplefactorauth.twofactorauth.composables.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arch.compose_theme.ThemeColors
import com.betano.sportsbook.R

@Composable
internal fun DigitOutlinedInputField(
    code: String,
    onCodeChanged: (String) -> Unit,
    enabled: Boolean,
) {
    // One requester serves all four boxes. The length check below attaches it to at most one box
    // in each composition.
    val focusRequester = remember { FocusRequester() }
    Row(
        modifier = Modifier.padding(top = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When the code has all four characters, no index equals code.length, so no box gets the
        // requester or asks for focus.
        repeat(4) { index ->
            val digit = code.getOrNull(index)?.toString().orEmpty()
            Modifier
                .width(48.dp)
                .height(48.dp)
                .testTag("input$index")
                .let { modifier: Modifier ->
                    // Focus should only be requested for one field at a time
                    if (code.length == index) {
                        modifier.focusRequester(focusRequester)
                    } else {
                        modifier
                    }
                }.onKeyEvent(
                    remember(digit, code, index, onCodeChanged) {
                        // Remembered against these keys, so a new handler with fresh captured
                        // values is built whenever the code or this box's digit changes, instead
                        // of reusing a stale one.
                        BackspaceKeyHandler(
                            digit = digit,
                            code = code,
                            index = index,
                            onCodeChanged = onCodeChanged,
                        )
                    },
                ).run {
                    OutlinedTextField(
                        value = digit,
                        onValueChange = remember(index, code, onCodeChanged) {
                            // Keyed the same way, so the listener always replaces characters in
                            // the latest code rather than an older string.
                            DigitValueChangeListener(
                                index = index,
                                text = code,
                                onValueChange = onCodeChanged,
                            )
                        },
                        modifier = this,
                        textStyle = TextStyle(textAlign = TextAlign.Center),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                        shape = RoundedCornerShape(8.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            cursorColor = colorResource(R.color.colorPrimary),
                            focusedBorderColor = if (enabled) ThemeColors.Blush else colorResource(R.color.colorPrimary),
                            unfocusedBorderColor = if (enabled) ThemeColors.Blush else ThemeColors.Silk,
                        ),
                    )
                }
            // LaunchedEffect keyed on Unit runs once when this branch enters the composition. When
            // the code goes from "1" to "12", box 1 leaves the branch and box 2 enters it, so box
            // 2 requests focus.
            if (code.length == index) {
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
            }
        }
    }
}
