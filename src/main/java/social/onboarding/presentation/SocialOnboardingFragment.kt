/*
 * Hosts the social onboarding sheet. It inflates its layout through a theme-adjusted inflater and
 * fills the layout's compose view with the drop-down component, which is driven by the injected
 * social handler. The sheet configuration reaches the base class through getConfig.
 */
package social.onboarding.presentation

import android.view.LayoutInflater

import androidx.compose.ui.platform.ViewCompositionStrategy

import renlaFen.presentation.fragment.SheetConfig

import androidx.viewbinding.ViewBinding

import casino.views.extentions.inflateWithTheme

import com.betano.sportsbook.R

import common.helpers.ThemeDataStoreHelper

import gr.valdelor.sportsbook.databinding.FragmentSocialOnboardingLayoutBinding

import javax.inject.Inject

import social.helpers.socialHandler.SocialHandler
import social.helpers.user.SocialUserRepository
import social.navigation.ComposeNavigationBridge

class SocialOnboardingFragment : Hilt_SocialOnboardingFragment<FragmentSocialOnboardingLayoutBinding>() {

    @Inject
    lateinit var socialHandler: SocialHandler

    @Inject
    lateinit var navigator: ComposeNavigationBridge

    @Inject
    lateinit var userHelper: SocialUserRepository

    @Inject
    lateinit var themeDataStoreHelper: ThemeDataStoreHelper

    val onboardingHelper = SheetConfig(27)

    override fun getConfig(): social.onboarding.helpers.SheetConfig = onboardingHelper

    override fun inflateBinding(inflater: LayoutInflater): FragmentSocialOnboardingLayoutBinding {
        // Wraps the inflater with the light no-action-bar theme, resolved with the theme data
        // store helper, so the binding inflates with those styles instead of the caller's inflater
        // theme.
        val themedInflater = inflater.inflateWithTheme(
            R.style.AppTheme_NoActionBar_KDS_Light,
            themeDataStoreHelper,
            false
        )
        return FragmentSocialOnboardingLayoutBinding.inflate(themedInflater)
    }

    override fun bindViews(binding: FragmentSocialOnboardingLayoutBinding) {
        (binding as FragmentSocialOnboardingLayoutBinding).apply {
            composeView.apply {
                // Keeps the composition until the view tree's lifecycle owner is destroyed, rather
                // than disposing it when the view is detached from its window.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    SocialDropDownComponent(socialHandler)
                }
            }
        }
    }
}
