/*
 * Suspends while feeding view model events into a VirtualSportsStateCollector for this fragment.
 */
package common.fragments.virtuals

internal suspend fun VirtualSportsFragmentV2.collectVirtualSportsStates() {
    virtualSportsViewModel.events.collect(VirtualSportsStateCollector(this))
}
