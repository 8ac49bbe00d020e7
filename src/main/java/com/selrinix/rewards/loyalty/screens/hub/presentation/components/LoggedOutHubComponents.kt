/*
 * Shows the hub's logged-out screen: a full-size box centres an error-style prompt, and its single
 * button hands control back through the caller's login callback.
 */
@file:JvmName("LoggedOutHubComponents")

package com.selrinix.rewards.loyalty.screens.hub.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.betano.sportsbook.R
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.rewards.common.ui.contentState.ErrorState
import com.selrinix.ui.utils.UiText

/**
 * Logged-out state only. Uses onLoginClick as entry to Login.
 */
@Composable
fun LoggedOutContent(
    onLoginClick: () -> Unit,
    modifier: Modifier
) {
    // fillMaxSize with Center alignment keeps the prompt in the middle of whatever space the
    // caller's modifier allows, and the test tag lets UI tests detect this state.
    Box(
        modifier = modifier
            .fillMaxSize()
            .testTag("loyalty_hub_logged_out"),
        contentAlignment = Alignment.Center
    ) {
        // A non-error prompt reuses ErrorState. Its button calls onLoginClick directly, so the
        // caller decides what logging in does.
        ErrorState(
            title = UiText.Plain("Login required"),
            subtitle = UiText.Plain("Login to view the whole information."),
            icon = R.drawable.ic_logged_out,
            onClick = onLoginClick,
            text = UiText.Plain("LOGIN"),
            colors = ButtonColorsProvider.FilledButtonColors.FilledMain.INSTANCE
        )
    }
}
