/*
 * Public button entry point that passes every argument unchanged to KdsButtonSurface, adding
 * requireIcon set to false.
 */
package com.raltefen.kds.components.buttonComponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.ui.models.KdsButtonUiModel

@Composable
fun KdsButton(
    uiModel: KdsButtonUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    content: (@Composable () -> Unit)? = null,
) {
    // enabled defaults to true and isLoading to false, and content may be null, so all rendering
    // choices, including what to draw without content, are left to KdsButtonSurface.
    KdsButtonSurface(
        uiModel = uiModel,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        isLoading = isLoading,
        content = content,
        requireIcon = false,
    )
}
