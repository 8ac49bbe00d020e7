package social.core.presentation.mappers.post

import social.config.domain.extensions.isLinksEnabled
import social.config.domain.extensions.isPostsEnabled
import social.config.domain.extensions.isPhotosEnabled
import social.config.domain.extensions.isPollsEnabled
import social.config.domain.extensions.isStoriesEnabled
import social.config.domain.extensions.isVideosEnabled
import social.config.domain.models.SocialConfigModel
import social.core.presentation.models.posts.CreatePostOption
import social.core.presentation.models.posts.CreatePostOptionUiModel
import social.core.presentation.models.posts.CreatePostOptions

object CreatePostOptionMapper {
    /**
     * With no config, no create options are offered at all.
     */
    fun createPostOptions(socialConfig: SocialConfigModel?): CreatePostOptions {
        socialConfig ?: return CreatePostOptions(emptyList())
        // List order sets display order and divider placement; each option is gated by its own
        // flag from the config extensions.
        val createPostOptionConfigs = listOf(
            CreatePostOptionConfig(
                option = CreatePostOption.CreateOpenBetPost,
                isEnabled = socialConfig.isLinksEnabled(),
            ),
            CreatePostOptionConfig(
                option = CreatePostOption.CreateBetAnalysisPost,
                isEnabled = socialConfig.isStoriesEnabled(),
                showNewBadge = socialConfig.feedConfig.post.postTypesConfig.betAnalysis.showNewBadge,
            ),
            CreatePostOptionConfig(
                option = CreatePostOption.CreateSettledBetPost,
                isEnabled = socialConfig.isPollsEnabled(),
            ),
            CreatePostOptionConfig(
                option = CreatePostOption.CreateCasinoActivityPost,
                isEnabled = socialConfig.isVideosEnabled(),
            ),
            CreatePostOptionConfig(
                option = CreatePostOption.CreateCasinoWinPost,
                isEnabled = socialConfig.isPhotosEnabled(),
            ),
            CreatePostOptionConfig(
                option = CreatePostOption.CreateAiCardPost,
                isEnabled = socialConfig.isPostsEnabled(),
            )
        )
        // Only enabled options are kept, so divider checks below see the visible list only.
        val enabledOptions = createPostOptionConfigs.filter { it.isEnabled }
        val allEnabledOptions = enabledOptions.map { it.option }
        return CreatePostOptions(enabledOptions.map {
            CreatePostOptionUiModel(
                option = it.option,
                showDivider = allEnabledOptions.size > 1 && allEnabledOptions.last() != it.option && when (it.option) {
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

    data class CreatePostOptionConfig(
        val option: CreatePostOption,
        val isEnabled: Boolean,
        val showNewBadge: Boolean = false
    )
}
