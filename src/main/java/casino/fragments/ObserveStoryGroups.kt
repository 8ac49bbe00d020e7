/*
 * Suspends while collecting storiesState into a StoryGroupsCollector for this fragment.
 */
package casino.fragments

internal suspend fun CasinoProviderFragment.observeStoryGroups() {
    with(casinoProviderViewModel) {
        storiesState.collect(StoryGroupsCollector(this@observeStoryGroups))
    }
}
