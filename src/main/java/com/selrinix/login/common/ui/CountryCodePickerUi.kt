/*
 * Renders a bordered, tappable box showing the selected option's flag and a down arrow; tapping
 * toggles a dropdown that lists each option's prefix. Picking an entry hands that whole model to
 * the caller's callback and closes the menu, so the selection itself lives with the caller and
 * only the open/closed state is kept here. The border switches to the error color when isError is
 * set. The countryCodes list supplies three options, of which only the "GR" entry has isDefault
 * set.
 */
@file:JvmName("CountryCodePickerUi")

package com.selrinix.login.common.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.login.common.model.CountryCodeUiModel

internal const val maxHeight: Float = 300f

/**
 * Composable function for the [CountryCodePicker].
 *
 * @param selected The currently selected [CountryCodeUiModel] option for the input field.
 * @param countryCodesOptions A list of supported [CountryCodeUiModel] options.
 * @param onCountryCodeSelected Lambda function triggered when a country code is selected.
 * @param modifier Optional [Modifier] for the composable.
 * @param isError If true, the picker border is drawn in the error color.
 */
@Composable
internal fun CountryCodePicker(
    selected: CountryCodeUiModel?,
    countryCodesOptions: List<CountryCodeUiModel>,
    onCountryCodeSelected: (CountryCodeUiModel) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean,
) {
    // Survives recomposition; it becomes true or false on each box tap, and is reset to false by
    // dismissing the menu or picking an item.
    var expanded by remember { mutableStateOf(false) }
    // One shape serves both border and clip, so the outline and the clipped click ripple share the
    // same rounded corners.
    val shape = RoundedCornerShape(KdsTheme.dimensions.cornerRadius)
    // Modifier order matters: clip comes before clickable so the ripple is cut to the shape, and
    // padding comes last so the padded area is still bordered and tappable.
    Box(
        modifier = modifier
            .wrapContentWidth()
            .border(
                width = KdsTheme.dimensions.borderWidth,
                color = if (isError) KdsTheme.colors.feedback.error else KdsTheme.colors.border.neutral,
                shape = shape,
            )
            .clip(shape)
            .clickable(
                onClick = { expanded = !expanded },
            )
            .height(KdsTheme.sizes.inputHeight)
            .padding(horizontal = KdsTheme.spacing.contentHorizontal)
            .testTag("login_otp_country_picker"),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.itemGap),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no selection this shows an empty string, leaving only the arrow visible.
            Text(
                text = selected?.flagEmoji.orEmpty(),
                style = KdsTheme.typography.body.medium,
            )
            Icon(
                painter = painterResource(R.drawable.ic_login_arrow_filled_down),
                contentDescription = null,
                modifier = Modifier.size(KdsTheme.sizes.iconSize),
                tint = KdsTheme.colors.content.icon.primary,
            )
        }
        // Declared inside the Box, so the popup is anchored to the picker; it stays hidden until
        // expanded is true.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Items appear in list order and show only the prefix; an empty list opens an empty
            // menu, and two options sharing a prefix look the same but still report their own
            // models.
            countryCodesOptions.forEach { countryCode ->
                DropdownMenuItem(
                    text = { Text(text = countryCode.prefix) },
                    onClick = {
                        onCountryCodeSelected(countryCode)
                        expanded = false
                    },
                )
            }
        }
    }
}

/** List of supported [CountryCodeUiModel]. */
internal val countryCodes = listOf(
    CountryCodeUiModel(
        countryCode = "US",
        prefix = "+1",
        flagEmoji = "\uD83C\uDDFA\uD83C\uDDF8",
        isDefault = false,
    ),
    CountryCodeUiModel(
        countryCode = "GR",
        prefix = "+30",
        flagEmoji = "\uD83C\uDDEC\uD83C\uDDF7",
        isDefault = true,
    ),
    CountryCodeUiModel(
        countryCode = "GB",
        prefix = "+44",
        flagEmoji = "\uD83C\uDDEC\uD83C\uDDE7",
        isDefault = false,
    ),
)
