/*
 * Holds what CommonHeader reads for one header: three optional actions, the title, a placeholder
 * title and the background.
 */
package com.selrinix.ui.header

import com.selrinix.ui.utils.UiText

/**
 * By default it has no actions and a solid background with animateChangeDuration of zero.
 */
data class CommonHeaderState(
    val leadingAction: CommonHeaderAction? = null,
    val trailingAction: CommonHeaderAction? = null,
    val secondaryTrailingAction: CommonHeaderAction? = null,
    val title: CommonHeaderTitle = CommonHeaderTitle(),
    val placeHolderTitle: UiText = UiText.EMPTY,
    val background: HeaderBackground = HeaderBackground.Solid(
        color = CommonHeaderColor(),
        animateChangeDuration = 0
    )
)
