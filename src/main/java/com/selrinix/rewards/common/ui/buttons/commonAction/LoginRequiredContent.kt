/*
 * Supplies a lazy-list item that shows the shared logged-out prompt with a fixed title and passes
 * the login tap to the caller.
 */
package com.selrinix.rewards.common.ui.buttons.commonAction

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.raltefen.kds.kdsSpacing
import com.selrinix.ui.utils.UiText
import common.composables.layouts.shell.LoggedOut
import master.home.ui.components.masterGradientColor

/**
 * Returned as a LazyItemScope lambda for use as an item of a lazy list. The horizontal large
 * padding and the bottom extra-large padding are two stacked padding calls.
 */
internal fun LoginRequiredContent(
    onClick: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    val title = UiText.ResourceText(resId = R.string.master_v2___home_sections_past_login_required_title)

    LoggedOut(
        modifier = Modifier
            .masterGradientColor(true)
            .padding(horizontal = kdsSpacing.large)
            .padding(bottom = kdsSpacing.extraLarge),
        errorText = title,
        onLoginClick = onClick,
    )
}
