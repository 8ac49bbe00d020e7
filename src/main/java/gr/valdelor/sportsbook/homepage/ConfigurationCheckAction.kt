/*
 * Hides the home fragment's content when the onboarding-enabled config flag is true, and otherwise
 * leaves visibility unchanged; the received ViewState is never read.
 */
package gr.valdelor.sportsbook.homepage

import arch.states.ViewState
import com.selrinix.contracts.configuration.configs.OnboardingConfigKey

class ConfigurationCheckAction(
    val homeFragment: HomeFragmentRefactoring
) : (ViewState) -> Unit {
    override fun invoke(it: ViewState) {
        if (homeFragment.configurationProvider.getConfig(OnboardingConfigKey.OnboardingIsEnabledKey.INSTANCE)) {
            homeFragment.setContentVisible(false)
        }
    }
}
