/*
 * Draws an outlined action button whose colors come from a ButtonColorsProvider, and builds its
 * inner row with OutlinedButtonContent. The colors are resolved on every composition and turned
 * from their stored form into Compose Colors. Container and text colors animate toward each new
 * target, while the border color switches at once. The resolved colors also go to the content
 * lambda, which tints the icons and spinner directly.
 */
@file:JvmName("CommonActionButtonKt")

package com.selrinix.rewards.common.ui.buttons.commonAction

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.kdsSpacing
import com.selrinix.ui.utils.UiText

@Composable
fun CommonActionButton(
    buttonColors: ButtonColorsProvider,
    enabled: Boolean,
    loading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: () -> Unit = {},
    text: UiText = UiText.Empty,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    contentPadding: PaddingValues = PaddingValues(all = kdsSpacing.medium),
    shape: Shape = RoundedCornerShape(size = KdsTheme.radius.medium),
) {
    // The one resolved set feeds both animations below and OutlinedButtonContent. Icons and the
    // spinner therefore jump to a new contentColor, while the label fades to it through textColor.
    val currentColors = buttonColors.resolveColors(currentComposer)
    // Each stored color goes through toULong into Color's packed 64-bit constructor. The
    // animations then ease from the previous target whenever the provider returns a different
    // color.
    val containerColor = animateColorAsState(targetValue = Color(currentColors.containerColor.toULong()), label = "colorAnimation")
    val textColor = animateColorAsState(targetValue = Color(currentColors.contentColor.toULong()), label = "textColorAnimation")
    val iconSize = KdsTheme.iconSizes.medium
    // The border is not animated, so it changes color in the same frame as the new resolution.
    val borderStroke = BorderStroke(width = 1.dp, color = Color(currentColors.borderColor.toULong()))

    // disabledContainerColor reuses the animated container color, so Material's default disabled
    // fill never shows and the provider alone decides how a disabled button looks. The test tag is
    // chained after the caller's modifier.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.testTag(tag = CommonActionButtonTestIds.BUTTON.value),
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = containerColor.value,
            disabledContainerColor = containerColor.value,
        ),
        border = borderStroke,
        contentPadding = contentPadding,
        content = OutlinedButtonContent(
            loading = loading,
            colors = currentColors,
            iconSize = iconSize,
            leadingIconRes = leadingIcon,
            text = text,
            trailingIconRes = trailingIcon,
            onLongClick = onLongClick,
            textColor = textColor,
        ),
    )
}
