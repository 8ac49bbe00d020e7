package social.accountSettings.presentation

import social.onboarding.domain.models.SocialArticleModel

class FetchTermsAndConditionsArticleHandler(private val viewModel: AccountSettingsViewModel) {
    suspend fun handle(value: SocialArticleModel?) {
        // A null article leaves termsAndConditionsContent untouched, so an earlier value stays shown.
        if(value!=null){
            viewModel.updateState {
                copy(
                    termsAndConditionsContent = value
                )
            }
        }
    }
}
