/*
 * Turns each RiskLevelAction from the risk level UI into side effects on RiskLevelService.
 * Depending on the action, it closes the current dialog, records the configuration's action and
 * then closes, or carries out an RgpaLink. The handler is itself an (RiskLevelAction) -> Unit, so
 * it can be passed straight to collectEffects. Links are dispatched on their action value to a web
 * view, in-app navigation or an external URL, the phone dialer, or logout. The web-view and link
 * branches do nothing unless service.context is a CommonActivity.
 */
package common.services.responsible_gaming.risk_level.service

import android.content.Intent
import android.net.Uri
import com.selrinix.logging.logException
import com.selrinix.logging.targets.LoggerType
import com.selrinix.utils.primitives.removeSlashes
import common.activities.CommonActivity
import common.helpers.extensions.openUrlOrRun
import common.interfaces.UserHelperIf
import common.services.responsible_gaming.risk_level.model.RgpaActionValue
import common.services.responsible_gaming.risk_level.model.RgpaLink
import common.services.responsible_gaming.risk_level.model.RiskLevelConfiguration
import common.services.responsible_gaming.risk_level.ui.RiskLevelAction

class RiskLevelEffectHandler(
    private val service: RiskLevelService,
    private val configuration: RiskLevelConfiguration,
) : (RiskLevelAction) -> Unit {
    override fun invoke(effect: RiskLevelAction) {
        when (effect) {
            is RiskLevelAction.SubmissionCompleted -> service.currentDialog?.onDismiss()
            is RiskLevelAction.Dismiss -> effect.apply(configuration, service)
            is RiskLevelAction.PerformAction -> effect.link.apply(service)
        }
    }

    /**
     * setAction runs before onDismiss, so the configuration is recorded even when currentDialog is
     * null and nothing gets dismissed.
     */
    private fun RiskLevelAction.Dismiss.apply(
        configuration: RiskLevelConfiguration,
        service: RiskLevelService,
    ) {
        service.setAction(configuration)
        service.currentDialog?.onDismiss()
    }

    private fun RgpaLink.apply(service: RiskLevelService) {
        when (action) {
            // These two action values are accepted but trigger nothing here.
            RgpaActionValue.START_ASSESSMENT,
            RgpaActionValue.UNKNOWN,
            -> {}
            RgpaActionValue.CONTACT_SUPPORT -> {
                (service.context as? CommonActivity)?.openWebView(href.orEmpty(), "")
            }
            RgpaActionValue.LINK -> {
                val commonActivity = service.context as? CommonActivity
                commonActivity?.also { activity ->
                    val href = href.orEmpty()
                    // Every "/myaccount/" occurrence is stripped, e.g. "/myaccount/limits" becomes
                    // "limits" before removeSlashes; a null result from removeSlashes skips
                    // navigation.
                    if (isRelativeUrl) {
                        // Relative links are handled in-app without the account path prefix
                        val deeplink = href.replace("/myaccount/", "")
                        deeplink.removeSlashes()?.let { activity.onTextChanged(it) }
                    } else {
                        // Absolute URLs go to openUrlOrRun with no fallback action.
                        service.context.openUrlOrRun(href, null)
                    }
                }
            }
            RgpaActionValue.TELEPHONE -> {
                val phoneNumber = href.orEmpty()
                // Only hrefs starting with "tel:" reach the dialer; any other value is ignored
                // without logging.
                if (phoneNumber.isNotBlank() && phoneNumber.startsWith("tel:")) {
                    // A failure to start the dialer, such as no activity handling ACTION_DIAL, is
                    // logged to the console instead of propagating.
                    runCatching {
                        val i = Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumber))
                        // NEW_TASK is required when service.context is not an Activity.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        service.context.startActivity(i)
                    }.onFailure { t -> logException(t, LoggerType.CONSOLE) }
                }
            }
            RgpaActionValue.LOG_OUT -> {
                service.sbCasinoUserHelper.logout(UserHelperIf.LogoutReason.READY)
            }
        }
    }
}
