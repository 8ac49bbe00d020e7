/*
 * Builds the list of post-creation choices from the social config. Each of six options is switched
 * on by its own config check, disabled ones are dropped, and the rest are marked with whether a
 * divider should follow them. The options fall into three groups, bet posts, casino posts and the
 * AI card, and a divider closes each group except the final one shown.
 */
package social.core.presentation.mappers.post

import social.config.domain.extensions.FeedConfigExtensionsKt
import social.config.domain.models.SocialConfigModel
import social.core.presentation.models.posts.CreatePostOption
import social.core.presentation.models.posts.CreatePostOptionUiModel
import social.core.presentation.models.posts.CreatePostOptions

object CreatePostOptionMapper {
    fun createPostOptions(socialConfig: SocialConfigModel?): CreatePostOptions {
        // Without a config, no options are offered.
        socialConfig ?: return CreatePostOptions(emptyList())
        // The order of this list is the order of the resulting options, and it decides which
        // enabled option counts as last, both overall and within its group. Only the bet analysis
        // entry reads a new-badge flag; the others default to false.
        val createPostOptionConfigs = listOf(
            CreatePostOptionConfig(
                option = CreatePostOption.CreateOpenBetPost,
                isEnabled = FeedConfigExtensionsKt.isLinksEnabled(socialConfig),
            ),
            CreatePostOptionConfig(
                option = CreatePostOption.CreateBetAnalysisPost,
                isEnabled = FeedConfigExtensionsKt.isStoriesEnabled(socialConfig),
                showNewBadge = socialConfig.feedConfig.post.postTypesConfig.betAnalysis.newBadgeEnabled,
            ),
            CreatePostOptionConfig(
                option = CreatePostOption.CreateSettledBetPost,
                isEnabled = FeedConfigExtensionsKt.isPollsEnabled(socialConfig),
            ),
            CreatePostOptionConfig(
                option = CreatePostOption.CreateCasinoActivityPost,
                isEnabled = FeedConfigExtensionsKt.isVideosEnabled(socialConfig),
            ),
            CreatePostOptionConfig(
                option = CreatePostOption.CreateCasinoWinPost,
                isEnabled = FeedConfigExtensionsKt.isPhotosEnabled(socialConfig),
            ),
            CreatePostOptionConfig(
                option = CreatePostOption.CreateAiCardPost,
                isEnabled = FeedConfigExtensionsKt.isPostsEnabled(socialConfig),
            )
        )
        val enabledOptions = createPostOptionConfigs.filter { it.isEnabled }
        val allEnabledOptions = enabledOptions.map { it.option }
        return CreatePostOptions(enabledOptions.map {
            CreatePostOptionUiModel(
                option = it.option,
                shouldAddDivider = allEnabledOptions.size > 1 && allEnabledOptions.last() != it.option && when (it.option) {
                    CreatePostOption.CreateOpenBetPost,
                    CreatePostOption.CreateBetAnalysisPost,
                    CreatePostOption.CreateSettledBetPost -> allEnabledOptions.filter { opt ->
                        opt in listOf(
                            CreatePostOption.CreateOpenBetPost,
                            CreatePostOption.CreateBetAnalysisPost,
                            CreatePostOption.CreateSettledBetPost
                        )
                    }.let { filter ->
                        filter.isNotEmpty() && filter.last() == it.option
                    }

                    CreatePostOption.CreateCasinoActivityPost,
                    CreatePostOption.CreateCasinoWinPost -> allEnabledOptions.filter { opt ->
                        opt in listOf(
                            CreatePostOption.CreateCasinoActivityPost,
                            CreatePostOption.CreateCasinoWinPost
                        )
                    }.let { filter ->
                        filter.isNotEmpty() && filter.last() == it.option
                    }

                    CreatePostOption.CreateAiCardPost -> allEnabledOptions.filter { opt ->
                        opt == CreatePostOption.CreateAiCardPost
                    }.let { filter ->
                        filter.isNotEmpty() && filter.last() == it.option
                    }
                },
                showNewBadge = it.showNewBadge
            )
        })
    }

    /**
     * Holds one option's settings before filtering; showNewBadge carries over unchanged into the
     * UI model.
     */
    data class CreatePostOptionConfig(
        val option: CreatePostOption,
        val isEnabled: Boolean,
        val showNewBadge: Boolean = false
    )
}
