package social.createPost.selectPost.presentation

import social.core.presentation.models.posts.extensions.isCreateOptionEnabled

class CheckCreatePostAvailabilityAction(private val viewModel: SelectPostViewModel) {
    suspend operator fun invoke() {
        val settings = viewModel.socialUserHelper.loadSettings(force = false)
        // Settings are read with force = false, so a cached copy may decide availability;
        // fetching starts only when the option is enabled.
        if (!viewModel.option.isCreateOptionEnabled(settings)) {
            viewModel.setEffect { SelectPostContract.Effect.ShowNotificationSheet(NotificationSheetConfig.notAvailableForFeatureNotEnabled) }
        } else {
            viewModel.fetchPrePostAndUserProfile()
        }
    }
}
