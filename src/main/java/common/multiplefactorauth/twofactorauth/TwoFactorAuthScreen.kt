/*
 * Composable 2FA screen that collects the view model's state and renders the MFA dialog with
 * horizontal padding from the theme. The dialog's verify, try-another-way and code-edit actions
 * call back into the view model. While the state marks the bottom sheet visible, it also shows the
 * alternative methods sheet, whose selection, support tap and dismissal each become events.
 */
package common.multiplefactorauth.twofactorauth

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import common.multiplefactorauth.common.composables.MfaDialogHost
import common.multiplefactorauth.twofactorauth.composables.try_another_way.TryAnotherWayBottomSheet

@Composable
fun Content(
    viewModel: TwoFactorAuthViewModel,
    modifier: Modifier = Modifier
) {
    // collectAsState recomposes on each new state emission, so the sheet appears or disappears as
    // isBottomSheetVisible changes.
    val state by viewModel.stateFlow.collectAsState()
    val screenModifier = Modifier
        .padding(horizontal = KdsTheme.semanticsLocal.padding.dp)

    MfaDialogHost.renderMfaDialog(
        viewModel::onVerifyClicked,
        screenModifier,
        { viewModel.onEvent(TwoFactorAuthEvent2.OnTryAnotherWayClicked) },

            {
                viewModel.onEvent(TwoFactorAuthEvent2.OnCodeChanged(it))
            },

    )

    if (state.isBottomSheetVisible) {
        val bottomSheetOptions = state.alternativeMethods
        TryAnotherWayBottomSheet.OptionsSheet(
            options = bottomSheetOptions,
            onNewMethodSelected = { viewModel.onEvent(TwoFactorAuthEvent2.OnNewMethodSelected(it)) },
            onContactSupportClicked = { viewModel.onEvent(TwoFactorAuthEvent2.OnSupportClicked) },
            onDismissBottomSheet = { viewModel.onEvent(TwoFactorAuthEvent2.CloseBottomSheet) }
        )
    }
}
