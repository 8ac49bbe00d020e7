/*
 * Drives the stories widget from story states. Loading shows a single ItemTypeComparator entry.
 * Empty hides the widget. Hidden clears thumbnails. Loaded stories are shown and the provider list
 * scrolls back to the top.
 */
package casino.fragments

import casino.presenters.CasinoProviderViewModel
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import stories.data.ItemTypeComparator

class StoryGroupsCollector<T: CasinoProviderViewModel.StoriesState>(private val fragment: CasinoProviderFragment) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is CasinoProviderViewModel.StoriesState.Loading -> {
                with(fragment) {
                    storiesWidget.makeVisible()
                    storiesWidget.setStoryGroupThumbnails(listOf(ItemTypeComparator))
                }
            }
            is CasinoProviderViewModel.StoriesState.Empty -> {
                fragment.storiesWidget.makeGone()
            }
            is CasinoProviderViewModel.StoriesState.Hidden -> {
                // Hidden empties the thumbnails but leaves visibility as it is, unlike Empty.
                fragment.storiesWidget.setStoryGroupThumbnails(listOf())
            }
            is CasinoProviderViewModel.StoriesState.NormalStories -> {
                with(fragment) {
                    storiesWidget.makeVisible()
                    storiesWidget.setStoryGroupThumbnails(value.storyGroupThumbnails)
                    // Scrolling to position 0 brings the top of the provider list back into view
                    // with the new stories.
                    providerRecyclerView.scrollToPosition(0)
                }
            }
        }
    }
}
