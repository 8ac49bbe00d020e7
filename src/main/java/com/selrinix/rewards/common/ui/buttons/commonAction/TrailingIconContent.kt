/*
 * Builds the trailing-icon slot, placed after the label: a narrow gap followed by a tinted icon.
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
 * Works like LeadingIconContent, but puts the spacer first and uses extraSmall width instead of
 * small. A null iconRes emits nothing.
 */
internal fun TrailingIconContent(
    iconRes: Int?,
    iconSize: Dp,
    colors: ButtonColors,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    if (iconRes != null) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The spacer comes before the icon, so the gap sits between the label and the icon and
            // goes away with it.
            Spacer(modifier = Modifier.width(width = kdsSpacing.extraSmall))
            // The icon is decorative, with no content description. Its tint is the resolved
            // content color without animation, so it changes at once while the label color is
            // still fading.
            Icon(
                modifier = Modifier
                    .size(size = iconSize)
                    .testTag(tag = CommonActionButtonTestIds.TRAILING_ICON.value),
                painter = painterResource(resId = iconRes),
                tint = Color(colors.contentColor.toULong()),
                contentDescription = null,
            )
        }
    }
}
