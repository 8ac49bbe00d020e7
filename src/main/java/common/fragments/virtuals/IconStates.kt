/*
 * Suspends while feeding the icon state into an IconStateCollector for this fragment.
 */
package common.fragments.virtuals

internal suspend fun VirtualSportsFragmentV2.collectIconStates() {
    virtualSportsViewModel.iconState.collect(IconStateCollector(this))
}
