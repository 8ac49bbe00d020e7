package social.core.presentation.models.posts.extensions

import social.config.domain.extensions.getPageAvailability
import social.config.domain.extensions.isLinksEnabled
import social.config.domain.extensions.isPhotosEnabled
import social.config.domain.extensions.isPollsEnabled
import social.config.domain.extensions.isPostsEnabled
import social.config.domain.extensions.isStoriesEnabled
import social.config.domain.extensions.isVideosEnabled
import social.config.domain.models.PageAvailability
import social.config.domain.models.SocialConfigModel
import social.core.presentation.models.posts.CreatePostOption

/**
 * A null config is passed straight to the config extensions; the result is true only when the page
 * is ENABLED and the option's own flag is on.
 */
fun CreatePostOption.isCreateOptionEnabled(config: SocialConfigModel?): Boolean {
        // The when is exhaustive over CreatePostOption, so adding an option fails to compile until
        // it is mapped to a flag here.
        val featureEnabled = when (this) {
            CreatePostOption.CreateOpenBetPost -> config.isLinksEnabled
            CreatePostOption.CreateSettledBetPost -> config.isPollsEnabled
            CreatePostOption.CreateCasinoActivityPost -> config.isVideosEnabled
            CreatePostOption.CreateCasinoWinPost -> config.isPhotosEnabled
            CreatePostOption.CreateAiCardPost -> config.isPostsEnabled
            CreatePostOption.CreateBetAnalysisPost -> config.isStoriesEnabled
        }
        return config.getPageAvailability == PageAvailability.ENABLED && featureEnabled
}
