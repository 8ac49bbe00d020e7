/*
 * Shows the logged-out state as a horizontally centred column: an error page with the logged-out
 * illustration and the given message, then a full-width login button that calls onLoginClick.
 */
@file:JvmName("LoggedOutShell")

package common.composables.layouts.shell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.rewards.common.ui.errorpage.ErrorPage
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.resolveComposable

@Composable
fun LoggedOut(onLoginClick: () -> Unit, modifier: Modifier, errorText: UiText) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The error text is resolved from UiText at composition time, and the tint is the theme's
        // primary neutral text colour passed as its raw packed value converted to Long.
        ErrorPage.ErrorPageContent(
            R.drawable.ic_logged_out, Modifier, errorText.resolveComposable(), null,
            KdsTheme.colorScheme.text.neutral.primary.value.toLong(), 0f, currentComposer, 0, 0x28,
        )

        // The label is a fixed string resource, and the button is always enabled and never shows
        // loading, so each tap goes straight to onLoginClick.
        CommonActionButton(
            onClick = onLoginClick,
            text = UiText.ResourceText(R.string.offers_shell___login_button_caps),
            modifier = Modifier.fillMaxWidth(),
            buttonColors = ButtonColorsProvider.FilledButtonColors.FilledMain.INSTANCE,
            enabled = true,
            loading = false
        )
    }
}
