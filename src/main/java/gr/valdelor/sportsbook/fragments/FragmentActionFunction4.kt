/*
 * Bundles four unrelated one-argument callbacks into a single Function1, and the type given at
 * construction picks the branch. Each branch casts fragment to one specific fragment class and p1
 * to the type it expects, so a wrong pairing throws ClassCastException when the callback is
 * invoked. Branches 0 to 2 return Unit, and the fallback branch returns a Boolean.
 */
package gr.valdelor.sportsbook.fragments

import androidx.fragment.app.Fragment
import common.helpers.analytics.missions.SbMissionsAnalytics
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.models.missions.MissionHistoryModel

/**
 * Type 0, 1 and 2 select fixed branches; any other value, including negatives, runs the tab-lookup
 * branch.
 */
class FragmentActionFunction4(val fragment: Fragment, val type: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when(type){
            0 -> {
                // The bet slip state is refreshed before the sheet is dismissed;
                // dismissAllowingStateLoss lets it close even after the host has saved its state.
                val betSlipFragment = fragment as BetSlipGroupChangeBottomSheetDialogFragment
                betSlipFragment.betslip.refreshBetslipState(false)
                betSlipFragment.dismissAllowingStateLoss()
                return Unit
            }
            1 -> {
                val marketFragment  = fragment as MelveNoDetailsFragment
                var velocity = p1 as Float
                // Without an overlay there is nothing to animate, so the drag is ignored.
                val overlay = marketFragment.overlayView ?: return Unit
                
                // Check if it's a fling (high velocity) or regular drag
                val isFling = velocity > 1000f || (overlay.height > 0 && overlay.translationY > overlay.height * 0.3f)
                
                if (isFling) {
                    // Animate to dismissed state
                    overlay.animate()
                        .translationY(overlay.height.toFloat())
                        .setDuration(200)
                        .withEndAction {
                            // The dialog is dismissed only after the 200 ms slide-out ends, and it
                            // is looked up by tag in the parent manager; the safe cast leaves
                            // alone any fragment of another type under that tag.
                            marketFragment.parentFragmentManager.findFragmentByTag("offer_market_fragment")?.let { fragment ->
                                val bottomSheetFragment = fragment as? BottomDialogFragment
                                bottomSheetFragment?.dismissAllowingStateLoss()
                            }
                        }
                        .start()
                } else {
                    // Snap back to original position
                    overlay.animate()
                        .translationY(0f)
                        .setDuration(200)
                        .start()
                }
                return Unit
            }
            2 -> {
                val missionFragment = fragment as MissionsFragment
                val item = p1 as MissionHistoryModel

                // A logged-out user gets a login prompt instead, with no panel opened and no click
                // event sent.
                if (missionFragment.sbCasinoUserHelper.isLoggedIn) {
                    missionFragment.openMissionPanel(item.missionId)
                    missionFragment.analyticsEngine.onEvent(
                        SbMissionsAnalytics.HomeHistoryAnalytics().mapForClick(
                            item.name, item.missionId.toString()
                        )
                    )
                } else {
                    (missionFragment.activity as? SbActivity)?.loginWithoutRedirection()
                }
                return Unit
            }
            else -> {
                val sportsFragment = fragment as SportsFragment
                // p1 must be a Long; it is compared with each tab tag's String.hashCode() widened
                // to Long, so a value outside the Int range can never match.
                val hash = p1 as Long
                val tabs = sportsFragment.tabLayout.tabBuilders
                // Tabs are walked by index through size() and valueAt(); tabs whose tag is null
                // are skipped, and the branch returns false when no tag matches or there are no
                // tabs.
                for (i in 0 until tabs.size()) {
                    val tag = tabs.valueAt(i).tag ?: continue
                    if (tag.toString().hashCode().toLong() == hash) {
                        return true
                    }
                }
                return false
            }
        }
    }
}
