/*
 * Routes a chip tap by its action type. Self-exclusion chips go to the self-exclusion view. URL
 * chips find the hosting activity, check login, then either launch an external viewer or pass the
 * string to the activity.
 */
package common.services.responsible_gaming.top_banner_v3.ui

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import common.activities.CommonActivity
import common.services.responsible_gaming.top_banner_v3.models.ChipAction
import common.services.responsible_gaming.top_banner_v3.models.TopBannerChipUiModel
import com.selrinix.logging.logException

/**
 * Handles chip clicks:
 * - delegates self-exclusion click into [SelfExclusionView]
 * - handles link navigation:
 *   - open if URL
 *   - otherwise delegate to the activity
 * - restricted links:
 *   - if guest -> redirect to login
 *   - else -> open
 */
internal fun TopBannerV3Delegate.effectiveOnChipClick(chip: TopBannerChipUiModel) {
    when (val action = chip.action) {
        is ChipAction.TriggerSelfExclusion -> {
            // Runs first so that selfExclusionView can be set before the safe call below; if it is
            // still null, the tap does nothing.
            ensureSelfExclusionView()


            selfExclusionView?.requestExclusion()
        }

        is ChipAction.OpenUrl -> {
            val activity = host
                .context
                .let { ctx ->
                    var c: Context? = ctx
                    // Unwraps each ContextWrapper layer until a CommonActivity turns up; if the
                    // chain ends without one, the tap is dropped.
                    while (c is ContextWrapper) {
                        if (c is CommonActivity) return@let c
                        c = c.baseContext
                    }
                    null
                }
                ?: return

            // Restricted links: respect login state
            if (action.requiresLogin && !isLoggedIn()) {
                activity.openLoginScreen()
                return
            }

            val raw = action.url
            // The login check comes first, so a guest tapping a restricted chip with a blank URL
            // is still sent to login.
            if (raw.isBlank()) return

            val activityValid = !activity.isFinishing && !activity.isDestroyed
            if (!activityValid) return

            val isHttpUrl =
                raw.startsWith("http://", ignoreCase = true) || raw.startsWith("https://", ignoreCase = true)

            if (isHttpUrl) {
                // startActivity throws when nothing can handle the intent; the failure is logged
                // and the tap ends quietly.
                runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(raw))) }.onFailure { e ->
                    logException(e)
                }
            } else {
                activity.onTextChanged(raw)
            }
        }
    }
}
