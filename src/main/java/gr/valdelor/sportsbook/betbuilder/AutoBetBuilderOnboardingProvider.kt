/*
 * Builds the single-page onboarding for the automatic bet-builder toggle and decides whether to
 * offer it. Its texts and image come from the cached territory configuration, falling back to
 * string resources and a placeholder drawable. The content reaches OnboardingFragment as a
 * parcelable argument. When the fragment becomes visible it stores false under a preference key,
 * and shouldShowOnboarding reads that key with a default of true.
 */
package gr.valdelor.sportsbook.betbuilder

import android.os.Bundle
import com.betano.sportsbook.R
import com.selrinix.android_utils.resources.StringResources
import common.helpers.DefaultDataStoreHelper
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.onboarding.Onboarding
import gr.valdelor.sportsbook.onboarding.OnboardingFragment
import gr.valdelor.sportsbook.onboarding.OnboardingFragmentProvider
import gr.valdelor.sportsbook.onboarding.OnboardingItemData

class AutoBetBuilderOnboardingProvider(
    private val localConfiguration: TerritoryManager,
    private val defaultDataStoreHelper: DefaultDataStoreHelper,
    private val resourceProvider: StringResources
) : OnboardingFragmentProvider {

    override fun getOnboardingFragment(): OnboardingFragment {
        // When the configuration or its URL is null, the URL becomes an empty string and the
        // placeholder drawable is supplied alongside it.
        val autoToggleOnboardingImage = OnboardingItemData.Image.Url(
            url = localConfiguration.getCachedConfiguration()?.matchComboConfiguration?.autoToggleOnboardingImageUrl ?: "",
            placeholder = R.drawable.auto_bet_builder_onboarding_placeholder
        )

        // The configured bet-builder name fills this string, with the generic bet-builder title as
        // fallback; the description below uses the same name.
        val title = OnboardingItemData.Text(
            R.string.bet_builder___auto_toggle_onboarding_title,
            localConfiguration.getCachedConfiguration()?.betBuilderConfiguration?.name ?: resourceProvider.getString(R.string.bet_builder___title)
        )

        val description = OnboardingItemData.Text(
            R.string.bet_builder___auto_toggle_onboarding_description,
            localConfiguration.getCachedConfiguration()?.betBuilderConfiguration?.name ?: resourceProvider.getString(R.string.bet_builder___title)
        )

        val items = listOf(
            OnboardingItemData.OnboardingItem(
                autoToggleOnboardingImage,
                title,
                description
            )
        )

        // The image size in dp is the one the other onboardings give (222 by 312).
        val autoBetBuilderOnboarding = Onboarding.OnboardingSimple(
            imageHeightInDp = 222,
            imageWidthInDp = 312,
            items = items
        )

        return OnboardingFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    KEY_ONBOARDING,
                    autoBetBuilderOnboarding
                )
            }
            // The flag is written in this callback, when the fragment becomes visible, rather than
            // when it is built.
            onBecomeVisibleCallback = {
                defaultDataStoreHelper.addPreference(false, KEY_AUTO_BET_BUILDER_ONBOARDING)
            }
        }
    }

    /**
     * Both conditions must hold: a stored flag, which is true until the visibility callback sets
     * it false, and an auto toggle enabled in the cached configuration; a null configuration gives
     * false.
     */
    fun shouldShowOnboarding(): Boolean =
        defaultDataStoreHelper.getBoolean(KEY_AUTO_BET_BUILDER_ONBOARDING, true) &&
                localConfiguration.getCachedConfiguration()?.matchComboConfiguration?.isAutoToggleEnabled == true

    private companion object {
        const val KEY_ONBOARDING = "onboarding"
        const val KEY_AUTO_BET_BUILDER_ONBOARDING = "ShouldShowAutoBetBuilderOnboarding"
    }
}
