/*
 * Asks the session timer use case for timer info and picks one of two paths. When info is
 * unavailable, it builds a blocking expiry dialog that reports the login time and stores it in
 * manager.dialog. When info is available, it hands off to the manager's session timer view. In
 * both cases the system bar appearance is updated once the branch finishes.
 */
package common.services.responsible_gaming.session.ui

import android.content.Context
import android.text.Html

import androidx.appcompat.app.AlertDialog

import com.betano.sportsbook.R

import common.services.responsible_gaming.ResponsibleGamingDismissListener
import common.services.responsible_gaming.isContextGone
import common.services.responsible_gaming.session.SessionState
import common.services.responsible_gaming.session.use_case.GetSessionTimerInfoUseCase.InfoResult

internal suspend fun fetchProfitAndLossAndShowDialog(
    manager: ResponsibleGamingSessionDialogManager,
    context: Context,
    sessionState: SessionState,
    negativeAction: () -> Unit,
    myAccountAction: (String) -> Unit
) {
    when (val sessionTimerInfo = manager.sessionTimerInfoUseCase()) {
        InfoResult.Unavailable -> {
            manager.dialog = with(manager.resourceProvider) {
                // The expire message is a format string; its placeholder receives the login
                // timestamp as formatted by the manager's date helper.
                val dialogText = getString(R.string.session_timer___expire_message).format(
                    manager.dateFormatHelper.formatDate(sessionState.userLoggedInTimestamp)
                )
                val positiveButtonText = if (sessionState.configuration.shouldShowLogoutAction) {
                    getString(R.string.session_timer___positive_button)
                } else {
                    getString(R.string.generic___ok_caps)
                }
                // Without a logout action the negative label is empty, and AlertDialog does not
                // show a button whose text is empty.
                val negativeButtonText = if (sessionState.configuration.shouldShowLogoutAction) {
                    getString(R.string.session_timer___negative_button)
                } else {
                    ""
                }
                // The positive button always logs out, even when its label is the plain OK used
                // without a logout action.
                val responsibleGamingAction: () -> Unit = { manager.logOut(sessionState) }

                // When the context is gone no dialog is built, and manager.dialog is overwritten
                // with null.
                if (isContextGone(context)) {
                    null
                } else {
                    AlertDialog.Builder(context, R.style.MyAlertDialogStyle)
                        .setMessage(Html.fromHtml(dialogText, Html.FROM_HTML_MODE_LEGACY))
                        .setPositiveButton(positiveButtonText) { _, _ -> responsibleGamingAction() }
                        .setNegativeButton(negativeButtonText, ResponsibleGamingDismissListener(negativeAction))
                        .create()
                        .apply {
                            // Back presses and outside taps cannot close the dialog, so the user
                            // has to choose a button.
                            setCancelable(false)
                            setCanceledOnTouchOutside(false) // Prevent dismissing the dialog
                            show()
                        }
                }
            }
        }

        is InfoResult.Success ->
            manager.showSessionTimer(
                sessionState = sessionState,
                context = context,
                sessionTimerInfo = sessionTimerInfo.sessionTimerInfo,
                negativeAction = negativeAction,
                myAccountAction = myAccountAction
            )
    }
    // Runs after either branch, including when no dialog was created.
    manager.updateSystemBarsAppearance()
}
