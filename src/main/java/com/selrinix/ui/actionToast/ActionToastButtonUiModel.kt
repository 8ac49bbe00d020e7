package com.selrinix.ui.actionToast

import com.selrinix.ui.utils.UiText

/**
 * A clickable button displayed inside the action toast.
 */
data class ActionToastButtonUiModel(
    val title: UiText,
    val style: ActionToastButtonStyle
)
