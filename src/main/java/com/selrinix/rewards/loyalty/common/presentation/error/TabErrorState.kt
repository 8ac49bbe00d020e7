/*
 * Centres a fixed error message in a full-size box. The message has a hard-coded title, a two-line
 * subtitle and a REFRESH button with a refresh icon, and tapping the button calls onRefreshClick.
 */
@file:JvmName("TabErrorState")

package com.selrinix.rewards.loyalty.common.presentation.error

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.betano.sportsbook.R
import com.selrinix.rewards.common.ui.contentState.ErrorState
import com.selrinix.ui.utils.UiText

@Composable
fun showTabError(onRefreshClick: () -> Unit, modifier: Modifier) {
    // Tagged loyalty_tab_error so UI tests can find the tab's error view.
    Box(
        modifier = modifier
            .fillMaxSize()
            .testTag("loyalty_tab_error"),
        contentAlignment = Alignment.Center
    ) {
        // The subtitle's newline character splits it across two lines.
        ErrorState(
            title = UiText.DynamicText("Failed to load data"),
            subtitle = UiText.DynamicText("Please try again.\nIf the issue persists, check back later."),
            text = UiText.DynamicText("REFRESH"),
            onClick = onRefreshClick,
            icon = R.drawable.ic_refresh,
        )
    }
}
