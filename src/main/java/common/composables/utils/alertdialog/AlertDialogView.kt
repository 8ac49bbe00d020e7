/*
 * Both functions replace whatever a ComposeView currently shows with a dialog for the given
 * AlertDialogType. They first dispose the old composition and then set new content built from a
 * composable lambda instance. The lambda instance captures the type and callbacks.
 */
package common.composables.utils.alertdialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import renbeTo.presentation.components.bbboostSection.SectionContentLambda
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceLambdaDispatcher

/**
 * Shows a dialog with dismiss, consent and reject callbacks; note that the wrapper receives
 * onReject before onConsent, so the argument order must be kept.
 */
fun showAlertDialog(
    composeView: ComposeView,
    dialogType: AlertDialogType,
    onDismissClicked: () -> Any?,
    onConsent: () -> Any?,
    onReject: () -> Any?
) {
    // Disposing first drops the previous composition and its remembered state, so each call starts
    // from a fresh dialog.
    composeView.disposeComposition()
    composeView.setContent(
        composableLambdaInstance(
            542469207,
            true,
            SectionContentLambda(
                dialogType,
                onDismissClicked,
                onReject,
                onConsent,
                6
            )
        ) as @Composable () -> Unit
    )
}

/**
 * Like showAlertDialog but with no dismiss callback; only reject and consent are captured.
 */
fun showConsentDialog(
    composeView: ComposeView,
    dialogType: AlertDialogType,
    onConsent: () -> Any?,
    onReject: () -> Any?
) {
    composeView.disposeComposition()
    composeView.setContent(
        composableLambdaInstance(
            -2032638190,
            true,
            MarketplaceLambdaDispatcher(
                dialogType,
                1,
                onReject,
                onConsent
            )
        ) as @Composable () -> Unit
    )
}
