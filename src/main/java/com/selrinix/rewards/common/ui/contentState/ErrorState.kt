package com.selrinix.rewards.common.ui.contentState

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.ui.utils.UiText

/**
 * onClick and text have no defaults, so every caller must choose explicitly whether to show a
 * button.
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
    // A null onClick means no button, so text and colors then have no effect.
    val content: (@Composable (() -> Unit))? = onClick
        ?.let { onClick ->
            {
                CommonActionButton(
                    buttonColors = colors,
                    enabled = true,
                    loading = false,
                    onClick = onClick,
                    text = text ?: UiText.Empty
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
