/*
 * Turns each self-exclusion effect from the responsible-gaming service into UI: a toast, an alert
 * dialog, a confirmation sheet or a navigation to an account URL. Because it is passed to collect
 * on the service's effects flow, emit runs once for each effect, in order. Several branches send
 * an event back to the same service when the user answers, so the service learns how each prompt
 * ended. All dialog and navigation work needs a CommonActivity that is not finishing. Without one,
 * those effects are dropped, except Dismiss, which sends BackPressed instead.
 */
package gr.valdelor.sportsbook.preeventpage

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.betano.sportsbook.R
import com.raltefen.kds.ColorPalette
import com.selrinix.android_utils.toast.ToastDisplayer
import com.selrinix.utils.primitives.orIfBlank
import common.activities.CommonActivity
import common.helpers.dialogs.AlertDialogs
import common.services.responsible_gaming.self_exclusion.service.ResponsibleGamingSelfExclusionService
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionConfirmationDialogView
import common.services.responsible_gaming.self_exclusion.ui.showConfirmationSheet
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEffect
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEvent
import gr.valdelor.sportsbook.ui.composables.footer.FooterDismissListener
import gr.valdelor.sportsbook.ui.composables.footer.SelfExclusionConfirmListener
import kotlinx.coroutines.flow.FlowCollector

class EffectCollector(
    private val context: Context,
    private val selfExclusion: ResponsibleGamingSelfExclusionService,
    private val palette: ColorPalette,
    private val toast: ToastDisplayer,
) : FlowCollector<SelfExclusionEffect> {

    override suspend fun emit(value: SelfExclusionEffect) {
        // Dialogs are only shown on a live activity
        val activity = (context as? CommonActivity)?.takeUnless { it.isFinishing }

        when (value) {
            is SelfExclusionEffect.ShowError -> toast.showToast(
                message = value.message.orIfBlank {
                    // ShowError needs no activity, because the toast and this fallback text both
                    // come from the plain context; orIfBlank supplies the generic error text in
                    // place of the service's message.
                    context.getString(R.string.generic___generic_error)
                },
            )
            is SelfExclusionEffect.ShowAlert -> activity?.apply {
                // The dialog is created before its view so that both button callbacks can capture
                // it and dismiss it.
                val dialog = AlertDialog.Builder(this, R.style.MyAlertDialogStyle).create()

                val view = SelfExclusionConfirmationDialogView(this)
                // OK dismisses the dialog and then reports Logout to the service, while Cancel
                // only dismisses, so the service gets no event on cancel.
                view.showConfirmation(
                    sessionTerminateTitle = value.title,
                    sessionTerminateMessage = value.message,
                    onOkAlertClick = {
                        dialog.dismiss()
                        selfExclusion.onSelfExclusionEvent(SelfExclusionEvent.Logout)
                    },
                    onCancelAlertClick = { dialog.dismiss() }
                )

                // When it is not cancelable, back press and outside touches cannot close it, so
                // only the view's buttons can.
                dialog.setCancelable(false)
                dialog.setView(view)
                dialog.show()
            }
            is SelfExclusionEffect.ShowDialogWithLink -> activity?.apply {
                // When the sheet reports onFinished, SessionClose carries the effect's urlLocation
                // back to the service.
                showConfirmationSheet(
                    activity = this,
                    theme = palette,
                    title = value.title,
                    message = value.message,
                    onFinished = { selfExclusion.onSelfExclusionEvent(SelfExclusionEvent.SessionClose(value.urlLocation)) },
                )
            }
            SelfExclusionEffect.Close -> {
                // Close opens the account page with the fixed path "contact". Nothing happens if
                // there is no live activity or its navigationController is null.
                activity?.navigationController?.openMyAccountUrl(-1, "contact")
            }

            is SelfExclusionEffect.ShowInfo -> activity?.apply {
                AlertDialog.Builder(this, R.style.MyAlertDialogStyle).apply {
                    // ifEmpty only replaces an empty message, so a message of just spaces is shown
                    // unchanged.
                    setMessage(value.message.ifEmpty { context.getString(R.string.law___self_excluded) })
                    setCancelable(false)

                    setNegativeButton(context.getString(R.string.generic___ok_caps), FooterDismissListener())

                    // The positive button hands the whole ShowInfo effect and the service to
                    // SelfExclusionConfirmListener, which decides what the confirmation sends.
                    setPositiveButton(
                        context.getString(R.string.law___self_excluded_dialog_option),
                        SelfExclusionConfirmListener(
                            response = value,
                            sessionService = selfExclusion
                        )
                    )
                }.show()
            }

            is SelfExclusionEffect.OpenUrl -> {
                // This takes the same navigation path as Close, but uses the URL carried by the
                // effect.
                activity?.navigationController?.openMyAccountUrl(-1, value.url)
            }
            is SelfExclusionEffect.Dismiss -> {
                activity?.apply {
                    AlertDialog.Builder(
                        this,
                        R.style.MyAlertDialogStyle
                    ).apply {
                        setCancelable(false)
                        // The dialog has no message and only this button, and since it is not
                        // cancelable, logging out is the only way to close it.
                        setPositiveButton(R.string.generic___ok_caps) { _, _ ->
                            selfExclusion.onSelfExclusionEvent(SelfExclusionEvent.Logout)
                        }
                    }.show()
                } ?: run {
                    // This is reached only when no live activity exists, so the service still gets
                    // an event even though no dialog can be shown.
                    selfExclusion.onSelfExclusionEvent(SelfExclusionEvent.BackPressed)
                }
            }

            is SelfExclusionEffect.ShowToast -> activity?.apply {
                val message = value.message.ifEmpty {
                    getString(R.string.law___self_excluded)
                }

                // ShowToast is shown as an OK/Cancel dialog with an empty title rather than
                // through the toast displayer. Its fallback text matches ShowInfo's.
                AlertDialogs.showOkCancelDialog(
                    activity = this,
                    title = "",
                    message = message
                )
            }
        }
    }
}
