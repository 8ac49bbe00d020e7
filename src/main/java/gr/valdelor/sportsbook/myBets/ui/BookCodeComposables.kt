/*
 * Builds a book code section: a collapsible header above an input row with a text field and a load
 * button. BookCodeSection owns the typed text in saveable state. It always shows CollapsibleHeader
 * and shows BookCodeInputField only while isExpanded. Edits and submissions go to the caller
 * through onValueChange and onDone. The ContentLoadState decides whether submitting is allowed,
 * whether the button shows loading and whether the field is drawn as an error.
 */
@file:JvmName("BookCodeComposables")

package gr.valdelor.sportsbook.myBets.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.shape.RoundedCornerShape
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.presentation.button.KdsButton
import com.selrinix.ui.buttons.ButtonStyle
import com.selrinix.modifier.safeClickableDebounced
import gr.valdelor.sportsbook.viewModels.ContentLoadState

/**
 * Shows the title inside a rounded box with the card fill colour. The theme padding is applied
 * twice: once outside the box and again inside, around the text.
 */
@Composable
fun BookCodeTitle(title: String) {
    Box(
        modifier = Modifier
            .padding(KdsTheme.getSemanticsLocal().padding)
            .fillMaxWidth()
            .background(
                KdsTheme.getColorScheme().surface.card.fill,
                RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius),
            )
    ) {
        Text(
            modifier = Modifier.padding(KdsTheme.getSemanticsLocal().padding),
            text = title,
            color = KdsTheme.getColorScheme().text.primary,
            style = KdsTheme.getTypography().body.regular,
        )
    }
}

/**
 * Renders a full-width clickable row with a fixed header string and a toggle arrow. The expanded
 * state comes from the caller, and this row only reports clicks through onHeaderClick.
 */
@Composable
fun CollapsibleHeader(
    isExpanded: Boolean,
    onHeaderClick: () -> Unit,
) {
    val shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius)

    Row(
        modifier = Modifier
            .clip(shape)
            .clickable(onClick = onHeaderClick)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier
                .padding(KdsTheme.getSemanticsLocal().padding),
            text = stringResource(R.string.bets___book_code_load_header),
            color = KdsTheme.getColorScheme().text.secondary.strong,
            style = KdsTheme.getTypography().body.bold,
        )
        // The weighted spacer takes all leftover width, which pushes the arrow to the end of the
        // row.
        Spacer(Modifier.weight(1f))
        Icon(
            modifier = Modifier
                .padding(KdsTheme.getSemanticsLocal().padding)
                .rotate(if (isExpanded) 0f else 180f),
            painter = painterResource(R.drawable.ic_arrow_toggle_up),
            contentDescription = null,
            tint = KdsTheme.getColorScheme().icon.neutral.tint
        )
    }
}

/**
 * Maps loadBookCodeState to the enabled, loading and error looks of one row. Both the keyboard
 * Done action and the button submit the current value through onDone.
 */
@Composable
fun BookCodeInputField(
    loadBookCodeState: ContentLoadState,
    value: String,
    onValueChange: (String) -> Unit,
    onDone: (String) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(
                start = KdsTheme.getSemanticsLocal().padding,
                end = KdsTheme.getSemanticsLocal().padding,
                bottom = KdsTheme.getSemanticsLocal().padding,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().padding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The enabled flag is true for every state except LoadCodeDisabled, so Loading and Error
        // still count as enabled here.
        val enabled = !(loadBookCodeState is ContentLoadState.LoadCodeDisabled)
        val isLoading = loadBookCodeState is ContentLoadState.Loading
        val isError = loadBookCodeState is ContentLoadState.Error

        // The field is disabled only while Loading, separately from the enabled flag. In
        // LoadCodeDisabled the user can still type, but cannot submit.
        OutlinedTextField(
            modifier = Modifier
                .testTag("book_code_input")
                .weight(3f),
            value = value,
            onValueChange = onValueChange,
            enabled = !isLoading,
            readOnly = false,
            placeholder = {
                Text(text = stringResource(R.string.bets___book_code_load_placeholder))
            },
            isError = isError,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                if (enabled) onDone(value)
            }),
            singleLine = true,
            shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = KdsTheme.getColorScheme().border.focus.strong,
                focusedPlaceholderColor = KdsTheme.getColorScheme().text.secondary.subtle,
                unfocusedPlaceholderColor = KdsTheme.getColorScheme().text.secondary.subtle,
                errorBorderColor = KdsTheme.getColorScheme().border.error.base,
                errorTextColor = KdsTheme.getColorScheme().text.primary,
                errorPlaceholderColor = KdsTheme.getColorScheme().text.primary,
                focusedTextColor = KdsTheme.getColorScheme().text.secondary.strong,
                unfocusedTextColor = KdsTheme.getColorScheme().text.secondary.strong,
                disabledBorderColor = KdsTheme.getColorScheme().border.disabled,
                disabledTextColor = KdsTheme.getColorScheme().text.disabled,
                disabledPlaceholderColor = KdsTheme.getColorScheme().text.disabled,
                disabledContainerColor = KdsTheme.getColorScheme().surface.disabled,
            ),
        )
        // The click is wrapped in safeClickableDebounced and sends the same current value as the
        // keyboard Done action.
        KdsButton(
            text = stringResource(R.string.bets___book_code_load_button_text),
            onClick = safeClickableDebounced { onDone(value) },
            style = ButtonStyle.BrandSecondaryButtonStyle.INSTANCE,
            modifier = Modifier
                .testTag("book_code_load_button")
                .weight(1f)
                .height(IntrinsicSize.Max),
            enabled = enabled,
            isLoading = isLoading,
        )
    }
}

/**
 * The typed code lives in rememberSaveable state above AnimatedVisibility. It is kept across
 * configuration changes and while the input row is collapsed.
 */
@Composable
fun BookCodeSection(
    loadBookCodeState: ContentLoadState,
    onHeaderClick: () -> Unit,
    onValueChange: (String) -> Unit,
    onDone: (String) -> Unit,
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
) {
    var bookCode by rememberSaveable { mutableStateOf("") }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                KdsTheme.getColorScheme().surface.section.container.color,
                RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius),
            )
    ) {
        Column {
            CollapsibleHeader(isExpanded, onHeaderClick)
            // Collapsing removes BookCodeInputField from composition once the exit animation ends,
            // but bookCode is kept in the enclosing section.
            AnimatedVisibility(visible = isExpanded) {
                BookCodeInputField(
                    loadBookCodeState,
                    bookCode,
                    {
                        // Local state is updated first so the field shows the new text, and then
                        // the change is forwarded to the caller.
                        bookCode = it
                        onValueChange(it)
                    },
                    onDone,
                )
            }
        }
    }
}
