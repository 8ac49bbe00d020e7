package com.selrinix.rewards.common.ui.contentState

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.ui.utils.UiText

/**
 * onClick and text have no defaults, so every caller must choose explicitly whether to show a
 * button. Only this variant passes lineHeight through to the button.
 */
@Composable
fun ErrorState(
    title: UiText.DynamicText,
    subtitle: UiText.DynamicText,
    modifier: Modifier = Modifier,
    icon: Int = R.drawable.ic_generic_error,
    onClick: (() -> Unit)?,
    text: UiText?,
    colors: ButtonColorsProvider = ButtonColorsProvider.FilledButtonColors.FilledTransparent.INSTANCE,
    lineHeight: Int? = null,
) {
    // A null onClick means no button, so text, colors and lineHeight then have no effect.
    val content: (@Composable (() -> Unit))? = onClick
        ?.let { onClick ->
            {
                CommonActionButton(
                    colors = colors,
                    onClick = onClick,
                    text = text,
                    lineHeight = lineHeight
                )
            }
        }

    StateLayout(
        icon = icon,
        title = title,
        subtitle = subtitle,
        modifier = modifier,
        content = content
    )
}
