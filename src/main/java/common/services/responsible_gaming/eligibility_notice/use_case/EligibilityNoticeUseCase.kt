/*
 * Decides whether the eligibility notice may be shown by combining cached configuration, login
 * status and a local dismissal flag.
 */
package common.services.responsible_gaming.eligibility_notice.use_case

import common.helpers.SbCasinoUserHelper
import common.services.responsible_gaming.eligibility_notice.EligibilityNoticeConfig
import com.selrinix.territories.baseurl.BaseUrlStore

class EligibilityNoticeUseCase(
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    val eligibilityNoticeFeatureFlag: EligibilityNoticeConfig,
    val baseUrlResolver: BaseUrlStore,
) {

    /**
     * Kept only in memory on this instance, so a new instance starts undismissed.
     */
    var dismissed = false

    fun shouldShow(): Boolean {
        val noticeConfig =
            eligibilityNoticeFeatureFlag.localConfiguration.cachedConfiguration?.eligibilityNotice
        // A missing configuration or notice section counts as disabled, and any logged-in user
        // hides the notice.
        return noticeConfig?.isEnabled == true && !sbCasinoUserHelper.isLoggedIn && !dismissed
    }
}
