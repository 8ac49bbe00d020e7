package social.accountSettings.presentation

import social.onboarding.domain.models.SocialArticleModel

class FetchPrivacyModalArticleHandler(private val viewModel: AccountSettingsViewModel) {
    suspend fun handle(value: SocialArticleModel?) {
        // A null article leaves privacyContent untouched, so an earlier value stays shown.
        if(value!=null){
            viewModel.updateState {
                copy(
                    privacyContent = value
                )
            }
        }
    }
}
