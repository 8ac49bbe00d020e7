/*
 * Passes each Long emitted by the timer flow to the hero offer card's time display, or skips it
 * when the binding is null.
 */
package gr.valdelor.sportsbook.fragments.missions

import kotlinx.coroutines.flow.FlowCollector

internal class HeroOfferCollector(private val fragment: SbMissionDetailsFragment) :
    FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        fragment.binding?.heroOfferCardView?.updateTime(value)
    }
}
