/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance holds
 * a target object and an integer action code, both fixed when it is created, and onClick casts the
 * target to the type that code expects and then runs that screen's handler. Only the callers keep
 * each code matched to its target type, so a mismatched pair fails with a ClassCastException at
 * click time, not when the listener is built. Any code outside 0 to 12 falls to the opt-in button
 * branch.
 */
package casino.views

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.search.SearchView
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.C
import common.activities.SettingsActivity
import common.fragments.virtuals.VirtualSportsFragmentV2
import common.helpers.analytics.virtuals.VirtualsAnalytics
import common.views.balance.BalanceHeader
import de.valvidex.core.presentation.consent.IDnowPrivacyActivity
import de.valvidex.core.presentation.feature.dialog.IDnowUnifiedQuitFragment
import de.valvidex.core.presentation.qes.IDnowQesTermsActivity
import gr.valdelor.sportsbook.fragments.LeaguePickerFragment
import gr.valdelor.sportsbook.fragments.UpcomingFiltersBottomSheetDialogFragment
import gr.valdelor.sportsbook.searchcopilot.ui.SearchAndCopilotFragment
import loyalty.customviews.common.optinButton.OptInButtonStatus
import loyalty.customviews.common.optinButton.OptInButtonView

/**
 * target is typed Any so that one class can serve every screen, and action selects both the cast
 * and the behaviour.
 */
class ActionClickListener2(val target: Any, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // Passes the item the card holds at click time; when no listener is set, the click is
            // dropped.
            0 -> (target as CasinoItemView).apply { itemClickListener?.onItemClicked(item) }
            1 -> SearchView.j(target as SearchView, v)
            2 -> (target as com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.b_2).X1("Banner - Close", true)
            3 -> {
                val fragment: BottomSheetDialogFragment = target as C
                fragment.dismiss()
            }

            4 -> (target as SettingsActivity).onBackButtonClicked()
            5 -> (target as VirtualSportsFragmentV2).let { fragment ->
                fragment.isWatchActive = !fragment.isWatchActive
                val analyticsEngine = VirtualsAnalytics
                // The flag is flipped first, so the log records the new state: a click while watch
                // mode is inactive logs Play - Activate.
                if (fragment.isWatchActive) {
                    fragment.virtualSportsViewModel.analytics.logEvent(analyticsEngine.createEvent("Virtual Sports", "Click to Watch", "Play - Activate"))
                } else {
                    fragment.virtualSportsViewModel.analytics.logEvent(analyticsEngine.createEvent("Virtual Sports", "Click to Watch", "Play - Deactivate"))
                }
                // Both refreshes run after the flag has changed, so the button and the stream
                // player read the new value.
                fragment.updatePlayButton()
                fragment.updateStreamPlayer()
            }

            6 -> (target as BalanceHeader).balanceHeaderListener.fragment.closeHandler?.close()
            7 -> IDnowPrivacyActivity.a2(target as IDnowPrivacyActivity, v)
            8 -> IDnowUnifiedQuitFragment.X1(target as IDnowUnifiedQuitFragment, v)
            9 -> IDnowQesTermsActivity.X1(target as IDnowQesTermsActivity, v)
            10 -> (target as LeaguePickerFragment).dismissPicker()
            11 -> (target as UpcomingFiltersBottomSheetDialogFragment).dismiss()
            12 -> (target as SearchAndCopilotFragment).let {
                // With a null behaviour this condition is still true, because null differs from
                // STATE_HIDDEN, but the safe-call write below then does nothing.
                if (it.bottomSheetBehavior?.state != BottomSheetBehavior.STATE_HIDDEN) {
                    it.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }

            else -> (target as OptInButtonView).let { optInButtonView ->
                when (optInButtonView.state.status) {
                    // An opted-in button reports an opt-out and a not-opted-in button reports an
                    // opt-in; any other status ignores the click.
                    OptInButtonStatus.OPTED_IN -> optInButtonView.listener?.onOptOutClicked()
                    OptInButtonStatus.NOT_OPTED_IN -> optInButtonView.listener?.onOptInClicked()
                    else -> {}
                }
            }
        }
    }
}
