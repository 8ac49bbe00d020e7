package common.composables.layouts.shell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.rewards.common.ui.errorpage.ErrorPage
import com.selrinix.ui.utils.UiText

/**
 * Shows the logged-out state: an error image and the caller's message above a full-width login
 * button that calls onLoginClick.
 */
@Composable
fun LoggedOut(onLoginClick: () -> Unit, modifier: Modifier, errorText: UiText) {
    // The caller's modifier goes to the outer column only; the button keeps its own full-width
    // modifier.
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ErrorPage(
            errorImage = R.drawable.ic_logged_out,
            errorText = errorText.resolveComposable(),
            textColor = KdsTheme.colorScheme.text.neutral.primary
        )

        // The button is always enabled and never loading, so each tap calls onLoginClick directly.
        CommonActionButton(
            onClick = onLoginClick,
            text = UiText.ResourceText(R.string.offers_shell___login_button_caps),
            modifier = Modifier.fillMaxWidth(),
            colorPicker = ButtonColorsProvider.FilledButtonColors.FilledMain,
            isEnabled = true,
            isLoading = false
        )
    }
}
