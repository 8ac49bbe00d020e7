/*
 * Shows an empty-content screen by handing an icon, a title, a subtitle and an optional action
 * button to StateLayout, which draws the centered column. The button exists only when a click
 * handler is given.
 */
package com.selrinix.rewards.common.ui.contentState

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.ui.utils.UiText

@Composable
fun EmptyState(
    title: UiText.DynamicText,
    subtitle: UiText.DynamicText,
    modifier: Modifier? = null,
    icon: Int = R.drawable.ic_empty_state,
    onClick: (() -> Unit)? = null,
    text: UiText? = null,
    colors: ButtonColorsProvider = ButtonColorsProvider.FilledButtonColors.FilledOutlined.INSTANCE,
) {
    // A null onClick leaves content null, so StateLayout draws no button and text and colors go
    // unused. A missing text falls back to UiText.Empty.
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

    // A null modifier is passed through, and StateLayout then starts from a plain Modifier.
    StateLayout(
        icon = icon,
        title = title,
        subtitle = subtitle,
        modifier = modifier,
        content = content
    )
}
