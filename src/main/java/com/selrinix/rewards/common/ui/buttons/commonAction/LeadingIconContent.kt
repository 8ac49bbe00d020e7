/*
 * Builds the leading-icon slot that OutlinedButtonContent shows inside an AnimatedVisibility: a
 * tinted icon, then a small gap before the label.
 */
package com.selrinix.rewards.common.ui.buttons.commonAction

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.raltefen.kds.kdsSpacing
import com.raltefen.kds.utils.painterResource

/**
 * Returns a lambda instead of drawing directly. When iconRes is null it emits nothing, so once the
 * icon is removed the fading slot is already empty.
 */
internal fun LeadingIconContent(
    iconRes: Int?,
    iconSize: Dp,
    colors: ButtonColors,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    if (iconRes != null) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is decorative, so it has no content description. Its tint is the resolved
            // content color without animation.
            Icon(
                painter = painterResource(resId = iconRes),
                contentDescription = null,
                modifier = Modifier.size(iconSize).testTag(tag = CommonActionButtonTestIds.LEADING_ICON.value),
                tint = Color(colors.contentColor.toULong())
            )

            // The gap sits inside the conditional Row, so it appears and goes away together with
            // the icon.
            Spacer(modifier = Modifier.width(width = kdsSpacing.small))
        }
    }
}
