/*
 * Provides a rounded, bordered search field that reports its text to the caller after a short
 * debounce, plus its placeholder text and clear-icon helpers. SearchBar keeps the text in saveable
 * local state and is its only owner. A snapshotFlow collector sends each settled value to
 * onValueChanged. The clear icon resets that state and calls onSearchCleared, and the keyboard's
 * search action sends the current text at once and hides the keyboard.
 */
@file:JvmName("SearchBarKt")

package social.ui.components.search

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

@Composable
internal fun SearchClearButton(onClick: () -> Unit) {
    // Icon-sized clickable image with no content description; the test tag lets UI tests find the
    // clear control.
    Image(
        modifier =
            Modifier
                .size(KdsTheme.sizes.iconSize)
                .clickable(
                    onClick = { onClick() },
                ).testTag("profile-search-clear-btn"),
        painter = painterResource(id = R.drawable.ic_social_profile_refuse),
        contentDescription = null,
        colorFilter = ColorFilter.tint(KdsTheme.colorScheme.icon.neutral.subtle),
    )
}

@Composable
internal fun SearchBarText(text: String) {
    Text(
        text = text,
        color = KdsTheme.colorScheme.text.field.placeholder,
        style = KdsTheme.typography.body.medium,
    )
}

/**
 * debounceTimeMillis defaults to 20 ms, so typing "ab" quickly reports only "ab" once typing
 * pauses for 20 ms, not "a" then "ab".
 */
@OptIn(FlowPreview::class)
@Composable
internal fun SearchBar(
    onValueChanged: (String) -> Unit,
    onSearchCleared: () -> Unit,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    hint: String = stringResource(id = R.string.social___search),
    debounceTimeMillis: Int = 20,
) {
    // rememberSaveable keeps the typed text across configuration changes, and the restored text is
    // reported again once the effect below restarts.
    var textValue by rememberSaveable { mutableStateOf("") }
    // derivedStateOf makes readers recompose only when the text flips between empty and non-empty,
    // not on every keystroke.
    val isClearVisible by remember { derivedStateOf { textValue.isNotEmpty() } }
    val colors =
        TextFieldDefaults.colors(
            focusedTextColor = KdsTheme.colorScheme.text.field.value,
            unfocusedTextColor = KdsTheme.colorScheme.text.field.value,
            focusedContainerColor = KdsTheme.colorScheme.surface.input.enabled.background,
            unfocusedContainerColor = KdsTheme.colorScheme.surface.input.enabled.background,
            cursorColor = KdsTheme.colorScheme.text.field.value,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
            focusedPlaceholderColor = KdsTheme.colorScheme.text.field.placeholder,
            unfocusedPlaceholderColor = KdsTheme.colorScheme.text.field.placeholder,
        )
    val coroutineScope = rememberCoroutineScope()
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    // The search action skips the debounce and reports the text at once; if the debounce window is
    // still open, the collector may then report the same text a second time.
    val keyboardActions: KeyboardActionScope.() -> Unit =
        {
            onValueChanged(textValue)
            coroutineScope.launch {
                // The nullable controller is used safely; with no software keyboard, hiding is
                // skipped.
                keyboardController?.hide()
            }
        }

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(KdsTheme.shapes.cornerRadius),
        color = KdsTheme.colorScheme.surface.input.enabled.background,
        border =
            BorderStroke(
                width = KdsTheme.shapes.borderWidth,
                color = KdsTheme.colorScheme.border.input.idle,
            ),
    ) {
        // Keyed on Unit, the collector starts once per composition entry, so a later change to
        // debounceTimeMillis takes effect only after the bar leaves and re-enters composition.
        LaunchedEffect(Unit) {
            // snapshotFlow emits the current text first, so onValueChanged receives the initial
            // value, normally the empty string, about 20 ms after the bar appears.
            snapshotFlow { textValue }
                .debounce(debounceTimeMillis.toLong())
                .collect { onValueChanged(it) }
        }
        // All indicator colors are transparent, so the Surface border is the field's only outline.
        TextField(
            value = textValue,
            onValueChange = { textValue = it },
            placeholder = { SearchBarText(hint) },
            trailingIcon =
                if (isClearVisible) {
                    {
                        // The clear icon appears only while there is text, because of
                        // isClearVisible.
                        SearchClearButton {
                            // Clearing the state also makes the debounced collector deliver the
                            // empty string to onValueChanged shortly after onSearchCleared runs.
                            textValue = ""
                            onSearchCleared()
                        }
                    }
                } else {
                    null
                },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = keyboardActions),
            colors = colors,
        )
    }
}
