/*
 * Lays out the inside of the button in one row: an optional spinner, then the leading icon, the
 * label and the trailing icon. Each of the last three fades in or out on its own as its input
 * appears or goes away.
 */
package com.selrinix.rewards.common.ui.buttons.commonAction

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.kdsSpacing
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.isEmpty

/**
 * Returns the RowScope lambda that OutlinedButton takes as its content. When a slot finishes
 * fading out it leaves composition, and the row closes up around the slots that remain.
 */
internal fun OutlinedButtonContent(
    loading: Boolean,
    colors: ButtonColors,
    iconSize: Dp,
    leadingIconRes: Int?,
    text: UiText,
    trailingIconRes: Int?,
    onLongClick: () -> Unit,
    textColor: State<Color>,
): @Composable RowScope.() -> Unit = {
    if (loading) {
        // The spinner is added in front of the other slots, not in place of them, so a loading
        // button still shows its icons and label. It is sized like the icons and uses the
        // non-animated content color.
        CircularProgressIndicator(
            modifier = Modifier.size(size = iconSize),
            color = Color(colors.contentColor.toULong()),
            strokeWidth = 2.dp,
        )
        // The gap belongs only to the loading branch, so it is never there when loading is false.
        // The text slot is hidden when text.isEmpty; for example, the default UiText.Empty gives
        // an icon-only button.
        Spacer(modifier = Modifier.width(width = kdsSpacing.small))
    }
    AnimatedVisibility(
        visible = false,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Never shown.
    }
    AnimatedVisibility(
        visible = leadingIconRes != null,
        enter = fadeIn(),
        exit = fadeOut(),
        content = LeadingIconContent(
            iconRes = leadingIconRes,
            iconSize = iconSize,
            colors = colors,
        ),
    )
    AnimatedVisibility(
        visible = !text.isEmpty,
        enter = fadeIn(),
        exit = fadeOut(),
        content = TextContent(
            text = text,
            textColor = textColor,
        ),
    )
    AnimatedVisibility(
        visible = trailingIconRes != null,
        enter = fadeIn(),
        exit = fadeOut(),
        content = TrailingIconContent(
            iconRes = trailingIconRes,
            iconSize = iconSize,
            colors = colors,
        ),
    )
}
