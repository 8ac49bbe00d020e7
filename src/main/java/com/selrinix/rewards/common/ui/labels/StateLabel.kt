/*
 * Draws a pill-shaped status label whose colours come from the StatusLabel type's resolved style.
 * It can show a status icon before the text. The padding changes with whether the icon is shown.
 * The text is cut to one line.
 */
package com.selrinix.rewards.common.ui.labels

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.StatusIconKt

@Composable
fun StateLabel(
    text: String,
    type: StatusLabel,
    modifier: Modifier = Modifier,
    size: StateLabelSize,
    appendIcon: Boolean = true,
) {
    // Style colours are turned into Color through toULong, which gives Color's packed value.
    val style = type.resolveStyle(currentComposer)
    val iconRes = type.getIconRes()
    // An iconRes of 0 is treated as no icon, even when appendIcon is true.
    val showIcon = appendIcon && iconRes != 0

    // With an icon, horizontal padding comes from the size (8.dp for LARGE, 6.dp for SMALL).
    // Without one, it comes from the theme spacing.
    val horizontalPadding = if (showIcon) {
        size.horizontalPadding
    } else {
        KdsTheme.spacing.horizontalPadding
    }
    val verticalPadding = if (showIcon) {
        KdsTheme.spacing.verticalPaddingLarge
    } else {
        KdsTheme.spacing.verticalPaddingSmall
    }

    // The caller's modifier comes first, so its size and padding sit outside the fill. The border
    // is added after the background, so it draws over it. CircleShape rounds both ends fully.
    val backgroundModifier = modifier
        .background(
            color = Color(style.containerColor.toULong()),
            shape = CircleShape,
        )
        .border(
            width = 1.dp,
            color = Color(style.borderColor.toULong()),
            shape = CircleShape,
        )

    Row(
        modifier = backgroundModifier
            .padding(vertical = verticalPadding)
            .testTag(StateLabelTestIds.STATE_LABEL.value),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With an icon, 4.dp gaps on each side of it replace the leading padding. The trailing
        // padding still comes from the text's end padding.
        if (showIcon) {
            Spacer(Modifier.width(4.dp))
            StatusIconKt.StatusIcon(
                style.iconColor,
                style.iconBackgroundColor,
                iconRes,
                Modifier.size(size.iconSize),
                currentComposer, 0,
            )
            Spacer(Modifier.width(4.dp))
        } else {
            // Without an icon, the leading gap matches the text's end padding, so the text sits
            // centred in the pill.
            Spacer(Modifier.width(horizontalPadding))
        }

        Text(
            modifier = Modifier.padding(end = horizontalPadding),
            text = text,
            style = size.textStyle.copy(color = Color(style.onContainerColor.toULong())),
            maxLines = 2 - 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
