/*
 * Screen states for select post. The screen is either a loaded list with paging flags, or one of
 * no data, loading and error, and those three keep only the create-post option. Every variant
 * carries the page the user came from.
 */
package social.createPost.selectPost.presentation

import com.selrinix.mvi.MviEffect
import com.selrinix.ui.utils.UiText
import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.models.posts.CreatePostOption
import social.core.presentation.models.prePost.PrePostModel
import social.profile.presentation.models.ProfileUiModel

sealed interface SelectPostState :
    MviEffect {
    /**
     * Required on every variant because the analytics mapper reads it for each event, whatever
     * state the screen is in.
     */
    val previousAnalyticsPageType: AnalyticsPageType

    /**
     * Holds the profile, the title, the loaded pre-posts and two paging flags: whether more pages
     * exist and whether one is loading now.
     */
    data class SelectPost(
        val myProfileUiModel: ProfileUiModel,
        val title: UiText,
        val prePostsUiModels: List<PrePostModel>,
        val hasNextPage: Boolean,
        val isLoadingNextPage: Boolean,
        override val previousAnalyticsPageType: AnalyticsPageType,
    ) : SelectPostState

    data class NoData(
        val option: CreatePostOption,
        override val previousAnalyticsPageType: AnalyticsPageType,
    ) : SelectPostState

    data class Loading(
        val option: CreatePostOption,
        override val previousAnalyticsPageType: AnalyticsPageType,
    ) : SelectPostState

    data class Error(
        val option: CreatePostOption,
        override val previousAnalyticsPageType: AnalyticsPageType,
    ) : SelectPostState
}
