/*
 * A custom layout that inflates the responsible-gaming top notification and fills it from a
 * welcome pop-up section. Hilt injects the use cases and the theme helper. The init block inflates
 * the binding through a localized inflater with a light KDS theme and attaches it to this view.
 * bindWelcomePopUpSection copies the section's texts into the binding. When the section has a
 * navigation URL, it also wires the close button to the scheduler and the link button to an
 * article opened through the hosting context.
 */
package common.services.responsible_gaming.top_notification.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import casino.views.extentions.createLocalizedLayoutInflater
import com.betano.sportsbook.R
import common.helpers.ThemeDataStoreHelper
import common.models.WelcomePopUpSection
import common.navigation.AppNavigator
import common.services.responsible_gaming.top_notification.use_case.ArticleNavigationUseCase
import common.services.responsible_gaming.top_notification.use_case.WelcomePopUpFeatureFlagUseCase
import common.services.responsible_gaming.top_notification.use_case.WelcomePopUpScheduler
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.databinding.ResponsibleGamingTopNotificationBinding
import javax.inject.Inject

@AndroidEntryPoint
class TopNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var rgWelcomePopUpFeatureFlagUseCase: common.services.responsible_gaming.top_notification.use_case.WelcomePopUpFeatureFlagUseCase
    @Inject
    lateinit var actionLinkUrlUseCase: common.services.responsible_gaming.top_notification.use_case.ArticleNavigationUseCase
    @Inject
    lateinit var themeDataStoreHelper: ThemeDataStoreHelper
    @Inject
    lateinit var hideAfterExpirationUseCase: common.services.responsible_gaming.top_notification.use_case.WelcomePopUpScheduler
    /**
     * This is null when the context is not an AppNavigator, in which case link clicks do nothing.
     */
    private val commonFlow: AppNavigator? by lazy { context as? AppNavigator }
    internal val binding: ResponsibleGamingTopNotificationBinding

    init {
        binding = ResponsibleGamingTopNotificationBinding.inflate(
            LayoutInflater.from(context).createLocalizedLayoutInflater(
                R.style.AppTheme_NoActionBar_KDS_Light,
                themeDataStoreHelper,
                false
            ),
            this,
            true
        )
    }

    fun bindWelcomePopUpSection(welcomePopUpSection: WelcomePopUpSection) {
        binding.run {
            // The flag is read on each bind, so a changed flag takes effect on the next call.
            val openInWebView = rgWelcomePopUpFeatureFlagUseCase.shouldOpenArticleInWebView

            title.text = welcomePopUpSection.title
            // Same fallback as the toast: section.value replaces an empty description.
            description.text =
                welcomePopUpSection.description.ifEmpty { welcomePopUpSection.value }
            actionLabel.text = welcomePopUpSection.navigationUrl?.text.orEmpty()

            // When there is no navigation URL, neither button gets a listener from this call.
            welcomePopUpSection.navigationUrl?.let { navigationUrl ->
                closeButton.setOnClickListener {
                    hideAfterExpirationUseCase.hide()
                }
                // On Failure no link listener is set, so the link button keeps whatever listener
                // it already had.
                when (val action = actionLinkUrlUseCase.navigate(navigationUrl, openInWebView)) {
                    is ArticleNavigationUseCase.ArticleNavigationResult.OpenArticle -> {
                        linkButton.setOnClickListener {
                            commonFlow?.openArticle(action.urlString, action.articleId, true)
                        }
                    }


                    ArticleNavigationUseCase.ArticleNavigationResult.Failure -> {}
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
