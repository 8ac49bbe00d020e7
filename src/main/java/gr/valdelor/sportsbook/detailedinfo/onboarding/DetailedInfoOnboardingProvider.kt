/*
 * Builds the detailed-info onboarding fragment. Its arguments hold, under the "onboarding" key, a
 * two-page OnboardingSimple with an image, a title and a description for teams and then players,
 * and a 312×222 dp image size. When the fragment becomes visible, a callback stores false under
 * "ShouldShowDetailedInfoOnboarding" through DefaultDataStoreHelper.
 */
package gr.valdelor.sportsbook.detailedinfo.onboarding

import android.os.Bundle
import com.betano.sportsbook.R
import common.helpers.DefaultDataStoreHelper
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.onboarding.Onboarding
import gr.valdelor.sportsbook.onboarding.OnboardingFragment
import gr.valdelor.sportsbook.onboarding.OnboardingFragmentProvider
import gr.valdelor.sportsbook.onboarding.OnboardingItemData

class DetailedInfoOnboardingProvider(
    private val defaultDataStoreHelper: DefaultDataStoreHelper,
    private val localConfiguration: LocalConfiguration
) : OnboardingFragmentProvider {
    /**
     * Each call builds a new fragment and a new Bundle, so calls share no arguments or callbacks.
     */
    override fun getOnboardingFragment(): OnboardingFragment {
        return OnboardingFragment().apply {
            arguments = Bundle().apply {
                // The items keep their list order, so the teams page comes before the players
                // page.
                this.putParcelable(
                    "onboarding",
                    Onboarding.OnboardingSimple(
                        imageHeightInDp = 222,
                        imageWidthInDp = 312,
                        items = listOf(
                            OnboardingItemData.OnboardingItem(
                                OnboardingItemData.Image.Drawable(R.drawable.detailed_info_teams_onboarding, null),
                                OnboardingItemData.Text(R.string.detailed_info___team_onboarding_title),
                                OnboardingItemData.Text(R.string.detailed_info___team_onboarding_description)
                            ),
                            OnboardingItemData.OnboardingItem(
                                OnboardingItemData.Image.Drawable(R.drawable.detailed_info_players_onboarding, null),
                                OnboardingItemData.Text(R.string.detailed_info___player_onboarding_title),
                                OnboardingItemData.Text(R.string.detailed_info___player_onboarding_description)
                            )
                        )
                    )
                )
            }
            // The flag is written as soon as the fragment becomes visible, even if the user never
            // pages through the items.
            onBecomeVisibleCallback = {
                defaultDataStoreHelper.addPreference(
                    false,
                    "ShouldShowDetailedInfoOnboarding"
                )
            }
        }
    }
}
