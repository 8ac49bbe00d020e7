/*
 * Loads a section's story groups and their thumbnails in a view-model-scoped coroutine, then shows
 * them or hides stories when no thumbnails return.
 */
package casino.presenters

import androidx.lifecycle.viewModelScope
import casino.presenters.CasinoProviderViewModel.StoriesState
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import kotlinx.coroutines.launch

internal suspend fun CasinoProviderViewModel.refreshStories(storySectionId: Int) = viewModelScope.launch {
    val storyGroupsResult = getStoryGroupsUseCase(storySectionId)

    val storyResults = getStoryGroupThumbnailsUseCase(storyGroupsResult)
    if (storyResults.isEmpty()) {
        filtersStateBacking.value = StoriesState.Hidden
        return@launch
    }
    // Stories is only replaced when thumbnails exist, so hiding keeps the previous groups.
    stories = storyGroupsResult
    filtersStateBacking.value = StoriesState.NormalStories(storyResults.filterIsInstance<RecyclerItemDiff>())
}
