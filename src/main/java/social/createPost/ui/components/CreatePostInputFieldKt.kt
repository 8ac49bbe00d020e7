/*
 * Renders a bordered text field for composing a post, with an error row or a character counter
 * under it, and reports focus changes back to the caller. The field and the focus tracking share
 * one interaction source. A coroutine effect watches that source and calls the focus callback with
 * the current text and limit. Border color follows error and focus state. The placeholder is drawn
 * by a separate composable whose color depends on whether the field is enabled.
 */
@file:JvmName("CreatePostInputFieldKt")

package social.createPost.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.utils.resolveColor
import kotlinx.coroutines.flow.distinctUntilChanged
import social.ui.components.common.textFields.SocialTextField

/**
 * Stateless: the text lives with the caller through value and onValueChanged. The field keeps only
 * the focus bookkeeping it needs to skip the first focus emission.
 */
@Composable
fun CreatePostInputField(
    value: String,
    placeholderText: String,
    onValueChanged: (String) -> Unit,
    hasFocus: (Boolean, String, Int) -> Unit,
    onCompleted: () -> Unit,
    modifier: Modifier = Modifier,
    statusModifier: Modifier = Modifier,
    isLoading: Boolean,
    maxChars: Int,
    errorText: String?,
    maxHeight: Dp = KdsTheme.getSizes().inputHeight,
    enabled: Boolean,
    isError: Boolean,
    singleLine: Boolean = false,
    counterColorRes: Int,
    imeAction: ImeAction = ImeAction.Done,
    supportingText: String?
) {
    // Despite the names, placeholderDark becomes the focused text color and placeholderLight the
    // unfocused text color in the colors block below.
    val placeholderDark = KdsTheme.getColorScheme().text.neutral.strong
    val placeholderLight = KdsTheme.getColorScheme().text.neutral.subtle

    val shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius)

    // The effect is keyed only on interactionSource and never restarts, so these updated states
    // let it read the newest callback and text without relaunching.
    val hasFocusCallback by rememberUpdatedState(hasFocus)
    val latestValue by rememberUpdatedState(value)
    rememberUpdatedState(isLoading)

    // Remembered so the same instance survives recomposition; SocialTextField writes focus
    // interactions into it and collectIsFocusedAsState reads them back here.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Null means no focus value has been seen yet, which is how the effect recognises its first
    // emission.
    var previousFocusState by remember { mutableStateOf<Boolean?>(null) }

    // Reports focus changes to the caller, skipping the initial focus state
    LaunchedEffect(interactionSource) {
        // Trace: emissions false, true, false give no callback for the first false (it is only
        // stored), then hasFocus(true, text, maxChars), then hasFocus(false, text, maxChars);
        // repeated equal values are dropped by distinctUntilChanged.
        snapshotFlow { isFocused }.distinctUntilChanged().collect { currentFocus ->
            val previous = previousFocusState
            previousFocusState = currentFocus

            if (previous == null) {
                return@collect
            }
            hasFocusCallback.invoke(currentFocus, latestValue, maxChars)
        }
    }

    // Error takes priority over focus, so an errored field keeps the error border even while
    // focused.
    val labelTextColor = when {
        isError -> KdsTheme.getColorScheme().status.error
        isFocused -> KdsTheme.getColorScheme().text.neutral.strong
        else -> KdsTheme.getColorScheme().text.neutral.subtle
    }

    // Containers and indicators are all transparent because the outline comes from the border
    // modifier below, colored by labelTextColor.
    val socialInputTextFieldColors = TextFieldDefaults.colors(
        focusedTextColor = placeholderDark,
        unfocusedTextColor = placeholderLight,
        disabledTextColor = KdsTheme.getColorScheme().text.disabled,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        cursorColor = KdsTheme.getColorScheme().brand.primary.base,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
        disabledPlaceholderColor = KdsTheme.getColorScheme().text.disabled
    )

    Column(modifier = modifier) {
        SocialTextField(
            value = value,
            onValueChange = onValueChanged,
            colors = socialInputTextFieldColors,
            modifier = Modifier
                .fillMaxWidth()
                .border(KdsTheme.getComponentSemantics().borderWidth, labelTextColor, shape)
                .heightIn(max = maxHeight),
            enabled = enabled,
            singleLine = singleLine,
            maxLines = if (singleLine) 1 else Int.MAX_VALUE,
            shape = shape,
            contentPadding = PaddingValues(
                start = KdsTheme.getSpacing().medium,
                top = KdsTheme.getSpacing().small,
                end = KdsTheme.getSpacing().medium,
                bottom = KdsTheme.getSpacing().small
            ),
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = imeAction),
            keyboardActions = KeyboardActions(onDone = { onCompleted() }),
            placeholderContent = { CreatePostPlaceholderText(placeholderText, enabled) },
            alignment = if (singleLine) Alignment.CenterVertically else Alignment.Top,
            interactionSource = interactionSource,
            isSingleLine = singleLine,
            supportingText = supportingText,
        )
        // Keeps a fixed gap between the field and whichever status line follows.
        Spacer(modifier = Modifier.height(KdsTheme.getSizes().gap))
        // Both conditions are needed: with isError true but errorText null, the counter is shown
        // instead, although the border still uses the error color.
        if (isError && errorText != null) {
            Row(
                modifier = statusModifier,
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSpacing().extraSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_social_error_octagon),
                    contentDescription = null,
                    modifier = Modifier.size(KdsTheme.getSizes().icon),
                    tint = KdsTheme.getColorScheme().text.error
                )
                Text(
                    text = errorText,
                    color = KdsTheme.getColorScheme().text.error,
                    style = KdsTheme.getTypography().caption.regular
                )
            }
        } else {
            // Example: value "hello" with maxChars 280 gives "5 / 280"; length counts UTF-16
            // chars, and nothing here stops input beyond maxChars.
            val charCountText = "${value.length} / $maxChars"
            Text(
                text = charCountText,
                color = resolveColor(
                    counterColorRes,
                    KdsTheme.getColorScheme().text.neutral.medium
                ),
                style = KdsTheme.getTypography().caption.regular
            )
        }
    }
}

/**
 * Draws the placeholder in the body style, in a subtle color when enabled and the disabled color
 * otherwise.
 */
@Composable
fun CreatePostPlaceholderText(
    text: String,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    val textStyle = KdsTheme.getTypography().body.regular
    val textColor = if (enabled) {
        KdsTheme.getColorScheme().text.neutral.subtle
    } else {
        KdsTheme.getColorScheme().text.disabled
    }
    Text(text, modifier = modifier, color = textColor, style = textStyle)
}
