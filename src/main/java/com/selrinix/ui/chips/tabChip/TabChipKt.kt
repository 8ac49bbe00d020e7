/*
 * Builds a tab-style selectable chip from theme values. Corner shape, padding, border and a color
 * set are read from KdsTheme, then passed with the title label and the click callback to
 * SelectableChip. TabChipLabel renders the title text and switches only its typography when the
 * chip is selected. Each recomposition rebuilds these values from the theme, so theme changes
 * reach the chip without extra state.
 */
@file:JvmName("TabChipKt")

package com.selrinix.ui.chips.tabChip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.raltefen.kds.KdsTheme
import com.selrinix.ui.chips.SelectableChip
import com.selrinix.ui.chips.FilterChipColors
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color

@Composable
public fun TabChip(
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    val kdsTheme = KdsTheme
    val shape: RoundedCornerShape = RoundedCornerShape(kdsTheme.componentSemantics.cornerRadius)

    val paddingValues = PaddingValues(
        horizontal = kdsTheme.semanticsLocal.horizontalPadding,
        vertical = kdsTheme.semanticsLocal.verticalPadding
    )

    // Each color is passed as the raw packed bits of a Compose Color, with Color.value (a ULong)
    // reinterpreted as a Long. The icon slots are Unspecified. The label color is the same chip
    // text color whether or not the chip is selected, so selection shows through the container
    // color and the label's typography.
    val colors = FilterChipColors(
        /* containerColor = */ kdsTheme.colorScheme.backgroundColors().container.value.toLong(),
        /* labelColor = */ kdsTheme.colorScheme.getText().chip.color.value.toLong(),
        /* leadingIconColor = */ Color.Unspecified.value.toLong(),
        /* trailingIconColor = */ Color.Unspecified.value.toLong(),
        /* selectedContainerColor = */ kdsTheme.colorScheme.backgroundColors().selected.primary.color.value.toLong(),
        /* selectedLabelColor = */ kdsTheme.colorScheme.getText().chip.color.value.toLong(),
        /* selectedLeadingIconColor = */ Color.Unspecified.value.toLong(),
        /* selectedTrailingIconColor = */ Color.Unspecified.value.toLong(),
    )

    val border: BorderStroke = BorderStroke(kdsTheme.componentSemantics.borderWidth, kdsTheme.colorScheme.borderColors().chip.outline)


    val label = @Composable {
        TabChipLabel(label = title, selected = selected)

    }

    // Arguments follow the chip's parameter order: content, onClick, padding, border, modifier, colors, shape, selected
    SelectableChip(
        { label() },
        onClick,
        paddingValues,
        border,
        modifier,
        colors,
        shape,
        selected,
        false,
        null,
        null,
        {},
    )

}

@Composable
internal fun TabChipLabel(
    label: String,
    selected: Boolean,
) {
    Text(
        text = label,
        style = if (selected) {
            KdsTheme.typography.label.selected
        } else {
            KdsTheme.typography.label.regular
        },
        color = KdsTheme.colorScheme.getText().chip.color,
    )

}
