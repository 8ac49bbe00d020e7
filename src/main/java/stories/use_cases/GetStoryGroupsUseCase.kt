/*
 * Loads the story groups for a site section. invoke checks the cached configuration's stories
 * settings on the IO dispatcher, and only for an enabled section calls getStoryGroups. That method
 * fetches from BonusApi, drops groups of unrecognised type and maps the rest through
 * StoryListMapper. A disabled section, an error state or missing data each yield an empty list,
 * not an exception.
 */
package stories.use_cases

import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.controllers.bonus.BonusApi
import common.helpers.LocalConfiguration
import kotlinx.coroutines.withContext
import stories.data.mappers.StoryListMapper
import stories.domain.model.StoryGroup
import stories.utils.StoryType

class GetStoryGroupsUseCase(
    private val bonusNetworkServiceController: BonusApi,
    private val localConfiguration: LocalConfiguration,
    private val dispatcherProvider: DispatcherProvider,
    private val storyGroupMapper: StoryListMapper,
) {

    suspend operator fun invoke(sectionId: Int): List<StoryGroup> {
        return withContext(dispatcherProvider.ioDispatcher) {
            // A missing cached configuration or stories config leaves isSiteLocationEnabled false,
            // so nothing is fetched.
            val storiesConfig = localConfiguration.cachedConfiguration?.storiesConfig
            // Section 1 is governed by the global flag, the others by the enabled site locations
            val isSiteLocationEnabled = storiesConfig != null &&
                    if (sectionId == 1) {
                        storiesConfig.isEnabled
                    } else {
                        storiesConfig.enabledSiteLocations.contains(sectionId)
                    }

            if (!isSiteLocationEnabled) return@withContext emptyList()

            getStoryGroups(sectionId)
        }
    }

    /**
     * This method does no configuration check of its own, so callers that skip invoke also skip
     * the enable rules.
     */
    internal suspend fun getStoryGroups(sectionId: Int): List<StoryGroup> {
        val story = bonusNetworkServiceController.getStory(sectionId)
        return when (story) {
            is ResultState.SuccessState -> {
                // Null data or a null storyGroups list falls through to the empty list.
                story.data?.storyGroups?.filter {
                    // Groups whose type resolves to UNKNOWN are removed before mapping, so the
                    // mapper only sees known types.
                    StoryType.fromType(it.storyType) != StoryType.UNKNOWN
                }?.map { storyGroup ->
                    storyGroupMapper.map(storyGroup)
                } ?: listOf()
            }

            is ResultState.ErrorState -> listOf()
        }
    }
}
