/*
 * Forwards both confirm and dismiss of the local configuration dialog to the same presenter call.
 */
package gr.valdelor.sportsbook.presenters

import java.io.Serializable

class SplashLocalConfigDialogListener(private val presenter: SplashHandler) : Serializable {

    fun onDialogConfirm() {
        presenter.onLocalConfigurationDialogClosed()
    }

    fun onDialogDismiss() {
        presenter.onLocalConfigurationDialogClosed()
    }
}
