/*
 * Draws the screen as a full-size column on the theme's layout background. A shared header is
 * built from state.headerState, and its leading button sends BackClicked through onEvent. Below
 * the header, an empty box takes up all the remaining height.
 */
@file:JvmName("HowToEarnComposables")

package com.selrinix.rewards.loyalty.screens.howToEarn.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.header.CommonHeader

@Composable
fun HowToEarnContent(
    state: State,
    onEvent: (HowToEarnIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(
                    color = KdsTheme.colorScheme.background.layout,
                ),
    ) {
        CommonHeader(
            state = state.headerState,
            onLeadingClick = { onEvent(HowToEarnIntent.BackClicked.INSTANCE) },
        )
        // weight(1f) makes this empty box fill whatever height the header leaves, which keeps the
        // header pinned at the top.
        Box(modifier = Modifier.fillMaxWidth().weight(1f))
    }
}
