/*
 * Decides whether a post-creation option is offered by combining the page-level availability with
 * one feature flag chosen per option.
 */
package social.core.presentation.models.posts.extensions

import social.config.domain.extensions.FeedConfigExtensionsKt
import social.config.domain.models.PageAvailability
import social.config.domain.models.SocialConfigModel
import social.core.presentation.models.posts.CreatePostOption

fun CreatePostOption.isCreateOptionEnabled(config: SocialConfigModel?): Boolean {
        // Used as an expression with no else branch, so every CreatePostOption needs its own
        // branch here for the code to compile.
        val featureEnabled = when (this) {
            CreatePostOption.CreateOpenBetPost -> FeedConfigExtensionsKt.isLinksEnabled(config)
            CreatePostOption.CreateSettledBetPost -> FeedConfigExtensionsKt.isPollsEnabled(config)
            CreatePostOption.CreateCasinoActivityPost -> FeedConfigExtensionsKt.isVideosEnabled(config)
            CreatePostOption.CreateCasinoWinPost -> FeedConfigExtensionsKt.isPhotosEnabled(config)
            CreatePostOption.CreateAiCardPost -> FeedConfigExtensionsKt.isPostsEnabled(config)
            CreatePostOption.CreateBetAnalysisPost -> FeedConfigExtensionsKt.isStoriesEnabled(config)
        }
        // Both checks must pass; for example, a page availability other than ENABLED gives false
        // even when the option's flag is true.
        return FeedConfigExtensionsKt.getPageAvailability(config) == PageAvailability.ENABLED && featureEnabled
}
