/*
 * Provides Compose text inputs built in layers, plus a standalone rounded label card.
 * MessageInputField limits length, sets up HighlightTransformation and adds a send button, then
 * hands off to SearchInputField. SearchInputField resolves colors, watches the field's measured
 * height and switches corner rounding, then hands off to TextFieldWithColors. TextFieldWithColors
 * clips a Material TextField and picks a placeholder by focus. In each input layer, focus follows
 * the caller's isFocused flag, and focus is cleared through the given FocusManager whenever the
 * flag is false.
 */
@file:JvmName("TextFieldComponents")

package braleria

import ag.obraria.virtualstadium.braleria.settings.LocalUISettings
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * Draws text centered in a rounded outlined card whose fill and border colors both come from the
 * chip colors in LocalUISettings, chosen by isDarkMode.
 */
@Composable
fun StyledSurface(
    isDarkMode: Boolean,
    modifier: Modifier = Modifier,
    text: String = ""
) {
    // widthIn(min = 48.dp) followed by fillMaxWidth lets the card take the parent's full width
    // without dropping below 48dp.
    OutlinedCard(
        modifier = modifier
            .widthIn(min = 48.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(32.dp),
        colors = CardDefaults.outlinedCardColors(
            containerColor = if (isDarkMode) {
                LocalUISettings.current.colors.chipPrimary
            } else {
                LocalUISettings.current.colors.chipSecondary
            }
        ),
        border = BorderStroke(
            1.dp,
            if (isDarkMode) {
                LocalUISettings.current.colors.chipPrimary
            } else {
                LocalUISettings.current.colors.chipSecondary
            }
        )
    ) {
        // Alignment.CenterHorizontally is applied inside the card's column content scope, which
        // centers the text across the card's width.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
    }
}

/**
 * Wraps a Material TextField with a clipping shape and focus-dependent placeholders, passing every
 * other argument straight through.
 */
@Composable
fun TextFieldWithColors(
    modifier: Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    enabled: Boolean = true,
    textStyle: TextStyle,
    trailingIcon: @Composable () -> Unit,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    maxLines: Int,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    focusedPlaceholder: @Composable () -> Unit,
    unfocusedPlaceholder: @Composable () -> Unit,
    colors: TextFieldColors,
    shape: Shape,
    isFocused: Boolean
) {
    // The TextField here gets no shape argument, so this clip alone gives the field its rounded
    // outline and container.
    val finalModifier = modifier.clip(shape)
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = finalModifier,
        enabled = enabled,
        textStyle = textStyle,
        placeholder = {
            if (value.text.isEmpty()) {
                // The placeholder appears only while the text is empty, and the variant depends on
                // the isFocused flag passed in, not on interactionSource.
                if (isFocused) focusedPlaceholder() else unfocusedPlaceholder()
            }
        },
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        interactionSource = interactionSource,
        colors = colors
    )
}

@Composable
fun SearchInputField(
    modifier: Modifier = Modifier,
    placeholder: String,
    isFocused: Boolean,
    focusManager: FocusManager,
    focusRequester: FocusRequester,
    onValueChange: (TextFieldValue) -> Unit,
    text: TextFieldValue,
    searchBorderShape: Shape = RoundedCornerShape(64.dp),
    trailingIcon: @Composable () -> Unit,
    visualTransformation: VisualTransformation,
    customColors: TextFieldColors? = null
) {
    // The effect also runs on first composition, so a field that starts unfocused clears focus
    // right away.
    LaunchedEffect(isFocused) {
        if (!isFocused) focusManager.clearFocus()
    }
    // Non-null customColors replaces this whole default set; the defaults take backgrounds and
    // hint color from theme settings and use transparent indicators to hide the underline.
    val textFieldColors: TextFieldColors = customColors ?: TextFieldDefaults.colors(
        focusedContainerColor = LocalUISettings.current.themeSettings.inputFieldBackgroundColor,
        unfocusedContainerColor = LocalUISettings.current.themeSettings.inputFieldBackgroundColor,
        disabledContainerColor = LocalUISettings.current.themeSettings.inputFieldBackgroundColor,
        focusedPlaceholderColor = LocalUISettings.current.themeSettings.inputFieldHintColor,
        unfocusedPlaceholderColor = LocalUISettings.current.themeSettings.inputFieldHintColor,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        cursorColor = MaterialTheme.colorScheme.primary
    )
    // Only 1 or 2 are ever stored, although the field allows up to 4 lines.
    var lineCount by remember { mutableIntStateOf(1) }
    var textFieldSize by remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current
    // Re-estimates the number of visible lines whenever the text or the measured size changes
    LaunchedEffect(text, textFieldSize) {
        // The measured pixel height is turned into dp with the current density and compared with
        // the 52dp minimum height. For example, at density 2.0 a height of 120px is 60dp and gives
        // 2, while 104px is exactly 52dp and stays 1.
        lineCount = if (with(density) { textFieldSize.height.toDp() } > 52.dp) 2 else 1
    }
    // The effect below also runs on first composition and replaces this shape with 64dp rounding,
    // so searchBorderShape is only used until that effect runs.
    var currentShape by remember { mutableStateOf(searchBorderShape) }
    // Uses a less rounded outline once the field grows beyond a single line
    LaunchedEffect(lineCount) {
        // With lineCount 2 the corners drop to 16dp; a 64dp radius would pinch a tall field into a
        // pill shape.
        currentShape = RoundedCornerShape(if (lineCount > 1) 16.dp else 64.dp)
    }
    // The 52dp minimum height matches the threshold used for lineCount, so a single-line field
    // never goes over it.
    val finalModifier = modifier
        .heightIn(min = 52.dp)
        .focusRequester(focusRequester)
        .fillMaxWidth()
    TextFieldWithColors(
        modifier = finalModifier.onSizeChanged { textFieldSize = it },
        value = text,
        onValueChange = onValueChange,
        textStyle = LocalTextStyle.current.copy(color = LocalUISettings.current.themeSettings.inputFieldTextColor),
        trailingIcon = { trailingIcon() },
        visualTransformation = visualTransformation,
        maxLines = 4,
        focusedPlaceholder = {
            Text(text = placeholder, color = textFieldColors.focusedPlaceholderColor)
        },
        unfocusedPlaceholder = {
            Text(text = placeholder, color = textFieldColors.unfocusedPlaceholderColor)
        },
        colors = textFieldColors,
        shape = currentShape,
        isFocused = isFocused
    )
}

@Composable
fun MessageInputField(
    placeholder: String,
    messageText: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    isFocused: Boolean,
    focusManager: FocusManager,
    maxLength: Long,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester,
    onSendShare: (TextFieldValue) -> Unit,
    chipsList: List<String>,
    customColors: TextFieldColors? = null
) {
    // These two colors and chipsList go to HighlightTransformation, which is rebuilt on every
    // recomposition.
    val onSurface = LocalUISettings.current.colors.textPrimary
    val onSurfaceVariant = LocalUISettings.current.colors.textHighlight
    LaunchedEffect(isFocused) {
        if (!isFocused) focusManager.clearFocus()
    }
    // Both animations have a fixed 8dp target, so the padding stays at 8dp.
    val startPadding by animateDpAsState(targetValue = 8.dp, label = "paddingAnimation")
    val endPadding by animateDpAsState(targetValue = 8.dp, label = "paddingAnimation")
    val finalModifier = modifier.padding(start = startPadding, end = endPadding)
    val visualTransformation = HighlightTransformation(onSurface, onSurfaceVariant, chipsList)
    // The length check rejects an edit as a whole rather than trimming it. With maxLength 10 and a
    // paste that would make 12 characters, onValueChange is not called and the field keeps its
    // earlier value.
    SearchInputField(
        modifier = finalModifier,
        placeholder = placeholder,
        isFocused = isFocused,
        focusManager = focusManager,
        focusRequester = focusRequester,
        onValueChange = { newValue ->
            // Ignores edits that would exceed the allowed length
            if (newValue.text.length <= maxLength) onValueChange(newValue)
        },
        text = messageText,
        trailingIcon = {
            IconButton(onClick = { onSendShare(messageText) }) {
                // The button sends the messageText value current at composition time; with no
                // contentDescription, accessibility services get no label for it.
                Icon(imageVector = Icons.AutoMirrored.Filled.Send, contentDescription = null)
            }
        },
        visualTransformation = visualTransformation,
        customColors = customColors
    )
}
