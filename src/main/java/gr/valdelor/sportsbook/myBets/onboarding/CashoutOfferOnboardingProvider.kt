/*
 * Builds a three-page onboarding for cashout offers and hands it to a new OnboardingFragment. The
 * page list goes into the fragment's arguments Bundle as a parcelable, and the fragment gets a
 * visibility callback. That callback stores false under the "ShouldShowCashoutOfferOnboarding"
 * preference through DefaultDataStoreHelper.
 */
package gr.valdelor.sportsbook.myBets.onboarding

import android.os.Bundle
import com.betano.sportsbook.R
import common.helpers.DefaultDataStoreHelper
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.onboarding.Onboarding
import gr.valdelor.sportsbook.onboarding.OnboardingFragment
import gr.valdelor.sportsbook.onboarding.OnboardingFragmentProvider
import gr.valdelor.sportsbook.onboarding.OnboardingItemData

class CashoutOfferOnboardingProvider(
    private val defaultDataStoreHelper: DefaultDataStoreHelper,
    private val localConfiguration: LocalConfiguration
) : OnboardingFragmentProvider {

    override fun getOnboardingFragment(): OnboardingFragment {

        // Each page pairs a drawable with a title and a body string resource; the pages are shown
        // in the order they are listed below.
        val firstStep = OnboardingItemData.OnboardingItem(
            OnboardingItemData.Image.Drawable(R.drawable.ic_cashout_offer_onboarding_tab_1, null),
            OnboardingItemData.Text(R.string.cashout___offer_onboarding_first_step_title),
            OnboardingItemData.Text(R.string.cashout___offer_onboarding_first_step_body)
        )
        val secondStep = OnboardingItemData.OnboardingItem(
            OnboardingItemData.Image.Drawable(R.drawable.ic_cashout_offer_onboarding_tab_2, null),
            OnboardingItemData.Text(R.string.cashout___offer_onboarding_second_step_title),
            OnboardingItemData.Text(R.string.cashout___offer_onboarding_second_step_body)
        )
        val thirdStep = OnboardingItemData.OnboardingItem(
            OnboardingItemData.Image.Drawable(R.drawable.ic_cashout_offer_onboarding_tab_3, null),
            OnboardingItemData.Text(R.string.cashout___offer_onboarding_third_step_title),
            OnboardingItemData.Text(R.string.cashout___offer_onboarding_third_step_body)
        )
        // One image size in dp, 312 wide by 222 high, is set for all three pages rather than for
        // each page.
        val onboarding = Onboarding.OnboardingSimple(
            imageHeightInDp = 222,
            imageWidthInDp = 312,
            items = listOf(firstStep, secondStep, thirdStep)
        )
        return OnboardingFragment().apply {
            arguments = Bundle().apply {
                // The parcelable is stored under the key "onboarding", so any code that reads
                // these arguments must use the same key.
                putParcelable("onboarding", onboarding)
            }
            // Once shown, the onboarding is not offered again
            onBecomeVisibleCallback = { defaultDataStoreHelper.addPreference(false, "ShouldShowCashoutOfferOnboarding") }
        }
    }
}
