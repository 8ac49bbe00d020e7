/*
 * Renders the logged-out state as a centred column. An error-style page with the logged-out
 * illustration and title fills the space above. Below it sits a full-width filled login button
 * that forwards taps to onLoginClick.
 */
@file:JvmName("LoggedOutContent")

package com.selrinix.rewards.common.ui.layouts.shell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider.FilledButtonColors
import com.selrinix.rewards.common.ui.errorpage.ErrorPage
import com.selrinix.ui.utils.UiText

@Composable
fun showLoggedOut(
    onLoginClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Weight 1 gives the page all the height the button doesn't take, so the button stays
        // pinned at the bottom of the caller-sized column.
        ErrorPage.ErrorPageContent(
            R.drawable.ic_logged_out,
            Modifier.weight(1f),
            stringResource(R.string.offers_shell__logged_out_page_title),
            null, KdsTheme.colorScheme.text.secondary.color.value.toLong(), 0f, currentComposer, 0, 0x28,
        )
        // Always enabled and never loading, so each tap reaches onLoginClick directly.
        CommonActionButton(
            buttonColors = FilledButtonColors.FilledMain.INSTANCE,
            enabled = true,
            loading = false,
            onClick = onLoginClick,
            modifier = Modifier.fillMaxWidth(),
            text = UiText.ResourceText(R.string.offers_shell___login_button_caps),
        )
    }
}
