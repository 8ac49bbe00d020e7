/*
 * Holds one immutable snapshot of the account settings screen, which is updated by copying. The
 * defaults describe the starting screen: a private profile, no dialog, no loading and no error.
 */
package social.accountSettings.presentation

import com.selrinix.mvi.MviEffect
import social.accountSettings.presentation.models.SectionSettingsUiModel
import social.accountSettings.presentation.models.VisibilitySettingsUiModel
import social.onboarding.domain.models.SocialArticleModel
import social.onboarding.presentation.createAlias.ArticleState

data class AccountSettingsState(
    val isPublic: Boolean = false,
    val visibilitySettings : VisibilitySettingsUiModel = VisibilitySettingsUiModel(
        activitySettings = SectionSettingsUiModel(false, false, false),
        highLightSettings = SectionSettingsUiModel(false, false, false)
    ),
    val isDialogVisible: Boolean = false,
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val modalType: ArticleState = ArticleState.Empty,
    val termsAndConditionsContent: SocialArticleModel = SocialArticleModel(),
    val privacyContent: SocialArticleModel = SocialArticleModel()
): MviEffect
