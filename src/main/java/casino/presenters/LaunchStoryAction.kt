/*
 * Emits a NavigateToStory action carrying the given story data on the event flow.
 */
package casino.presenters

import stories.data.StoryNavigationData

internal suspend fun CasinoProviderViewModel.launchStoryAction(storyNavigationData: StoryNavigationData) {
    eventFlow.emit(CasinoProviderViewModel.Action.NavigateToStory(storyNavigationData))
}
