/*
 * Turns a story-group click into a story action by rebuilding the navigation data with the clicked
 * story list and passing it to the view model.
 */
package casino.presenters

import stories.data.StoryNavigationData

class StoryActionListener(
    private val storyData: StoryNavigationData,
    private val viewModel: CasinoProviderViewModel,
) : (List<SbStory>, Int) -> Unit {
    override fun invoke(storyGroupList: List<SbStory>, index: Int) {
        // Position, view and vertical are kept from the data given at construction, and only the
        // story list is taken from the click.
        val storyGroupData = StoryNavigationData(
            storyData.position,
            storyData.view,
            storyGroupList,
            storyData.vertical
        )

        viewModel.launchStoryAction(storyGroupData)
    }
}
