package gr.valdelor.sportsbook.preeventpage

import android.view.View

class LiveTransitionClickListener(
    val fragment: PreEventFragment,
) : (View) -> Unit {
    /**
     * Publishes the pending event only while the transition page is visible, a transition is
     * running and the event is live.
     */
    override fun invoke(view: View) {
        val delegate = fragment.preEventViewModel.liveTransitionDelegate
        val pageState = delegate.pageState.value
        val isVisible = pageState.visible
        val eventId = pageState.eventId
        // The live check gets the id before the null check, so isAvailable must accept a null id.
        if (isVisible && delegate.isTransitioningFlow.value && delegate.liveEventsReader.isAvailable(eventId) && eventId != null) {
            delegate.publishPendingEvent(eventId)
        }
    }
}
