/*
 * Bottom sheet that shows the onboarding content held in redirection, rendered with Compose inside
 * a themed view binding. The caller must set redirection before content is bound; while it is
 * null, the compose view gets no content. The two buttons report CREATE_PROFILE and GOT_IT to the
 * fragment-scoped view model, and onDestroy drops the redirection reference.
 */
package social.redirection.presentation

import android.view.LayoutInflater
import androidx.camera.core.processing.s
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import common.helpers.ThemeDataStoreHelper
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.FragmentSocialRedirectionLayoutBinding
import javax.inject.Inject
import social.onboarding.domain.models.SocialInfoPageModel
import social.onboarding.helpers.SheetConfig

@AndroidEntryPoint
class SocialRedirectionFragment: LeaderboardBottomSheetFragment2<FragmentSocialRedirectionLayoutBinding>() {

    /**
     * Built once per fragment instance; getConfig returns this same object on every call.
     */
    private val onboardingHelper = s()

    internal val viewModel: SocialRedirectionViewModel by viewModels()

    var redirection: SocialInfoPageModel? = null

    private fun onLeftButtonClicked() {
        viewModel.buttonClicked(OnboardingButton.CREATE_PROFILE)
    }

    private fun onRightButtonClicked() {
        viewModel.buttonClicked(OnboardingButton.GOT_IT)
    }

    @Inject
    lateinit var themeDataStoreHelper: ThemeDataStoreHelper

    override fun inflateBinding(inflater: LayoutInflater): FragmentSocialRedirectionLayoutBinding {
        // themeDataStoreHelper is lateinit, so this must run after Hilt injection or it throws.
        val inflateWithTheme = inflater.inflateWithTheme(
            R.style.AppTheme_NoActionBar_KDS_Light,
            themeDataStoreHelper
        )

        return FragmentSocialRedirectionLayoutBinding.inflate(inflateWithTheme)
    }

    override fun bindContent(binding: FragmentSocialRedirectionLayoutBinding) {
        redirection?.let { contentData ->
            with(binding.composeView) {
                // Disposes the composition when the view tree lifecycle is destroyed, so it
                // follows the view rather than the fragment.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    SocialOnboardingContent(
                        redirection = contentData,
                        onLeftButtonClick = ::onLeftButtonClicked,
                        onRightButtonClick = ::onRightButtonClicked
                    )
                }
            }
        }
    }

    override fun getConfig(): SheetConfig {
        return onboardingHelper
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the page model with the fragment. After this, bindContent would render nothing
        // until redirection is set again.
        redirection = null
    }
}
