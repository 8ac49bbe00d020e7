/*
 * Builds a phone number entry row for the login screens: an optional error line, an optional
 * country code picker beside a single-line text field, and a label underneath. MobileNumberInput
 * arranges these pieces, and MobileInputField wraps a BasicTextField in the outlined-field
 * decoration. Neither composable keeps the number or the chosen country itself. Edits and picks go
 * out through onMobileChanged and onCountrySelected, and the caller must pass the new values back
 * in as mobile and countryCode for the screen to change. Whether a label was passed also drives
 * the field's error styling.
 */
@file:JvmName("MobileNumberInputKt")

package com.selrinix.login.common.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.raltefen.kds.KdsTheme
import com.selrinix.login.common.model.CountryCodeUiModel

@Composable
fun MobileNumberInput(
    mobile: String,
    countryCode: CountryCodeUiModel?,
    countryCodes: List<CountryCodeUiModel>,
    onMobileChanged: (String) -> Unit,
    onCountrySelected: (CountryCodeUiModel) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholderMobile: String? = null,
    errorText: String? = null,
    supportingText: String? = null
) {
    // True for any non-null label, including an empty string. It goes to the picker, to the field
    // (as isError) and to the bottom label.
    val hasLabel = label != null
    Column(modifier = Modifier.fillMaxWidth()) {
        // The error line appears only for text with at least one non-blank character. For example,
        // null or "  " shows nothing.
        if (!errorText.isNullOrBlank()) {
            Text(
                text = errorText,
                modifier = Modifier.padding(bottom = KdsTheme.spacing.compact),
                color = KdsTheme.colors.text.base.primary,
                style = KdsTheme.typography.body.small
            )
        }

        // The caller's modifier is applied to this row, not to the outer Column, which always
        // fills the width.
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                KdsTheme.spacing.compact
            )
        ) {
            // With an empty list no picker is drawn, and the weighted field takes the whole row.
            if (countryCodes.isNotEmpty()) {
                CountryCodePickerUi(
                    selectedCode = countryCode,
                    countryCodes = countryCodes,
                    onCodeSelected = onCountrySelected,
                    hasCustomLabel = hasLabel
                )
            }
            // The country prefix is shown in the decoration's prefix slot, not inside the text
            // value, so onMobileChanged receives only the typed digits. A null country gives no
            // prefix.
            val prefixVisualTransformation = countryCode?.prefix
            // supportingText is passed on as the placeholder. weight(1f) lets the field fill
            // whatever width the picker leaves.
            MobileInputField(
                mobile = mobile,
                prefix = prefixVisualTransformation,
                hasLabel = hasLabel,
                placeholder = supportingText,
                onMobileChanged = onMobileChanged,
                modifier = Modifier.weight(1f)
            )
        }
        // Falls back to placeholderMobile when label is null. If both are null, null is passed.
        LoginLabel(
            text = label ?: placeholderMobile,
            modifier = Modifier.padding(top = KdsTheme.spacing.compact),
            hasLabel = hasLabel
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MobileInputField(
    mobile: String,
    prefix: String?,
    hasLabel: Boolean,
    placeholder: String?,
    onMobileChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // One interaction source is shared by the text field, the decoration box and the container, so
    // their focus state stays in step with the border colors. remember keeps it across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val colors = KdsTheme.colors.text.base.primary
    val textStyle = KdsTheme.typography.body.medium.copy(
        color = KdsTheme.colors.text.base.primary
    )

    val surfaceColor = KdsTheme.colors.border.neutral.subtle
    // Used as the border color whenever isError is true, which here means whenever a label was
    // given.
    val surfaceContainerColor = KdsTheme.colors.border.negative.strong

    val mobileNumberInputColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = colors,
        unfocusedTextColor = colors,
        errorTextColor = colors,
        cursorColor = colors,
        errorCursorColor = colors,
        focusedBorderColor = surfaceColor,
        unfocusedBorderColor = surfaceColor,
        errorBorderColor = surfaceContainerColor
    )

    // Every edit is forwarded as is. KeyboardType.Phone only picks the soft keyboard layout and
    // does not restrict which characters can be entered, for example by pasting.
    BasicTextField(
        value = mobile,
        onValueChange = { onMobileChanged(it) },
        modifier = modifier
            .height(KdsTheme.sizes.inputHeight)
            .semantics { testTagsAsResourceId = true }
            .testTag("login_otp_mobile_input"),
        enabled = true,
        readOnly = false,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions().copy(keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Done),
        singleLine = true,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors),
        decorationBox = @Composable { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = mobile,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = hasLabel,
                placeholder = placeholder?.let { { Text(text = it) } },
                prefix = prefix?.let { { Text(text = it) } },
                colors = mobileNumberInputColors,
                container = {
                    OutlinedTextFieldDefaults.Container(
                        enabled = true,
                        isError = hasLabel,
                        interactionSource = interactionSource,
                        colors = mobileNumberInputColors
                    )
                }
            )
        }
    )
}
