/*
 * Loads the live schedule once, when the view model is created, and exposes it as observable
 * state: all events, those with a stream, a loading flag, a failure signal and the event the user
 * selects. The request reports back through one of two private callbacks. Both callbacks clear the
 * loading flag, and a failure also empties both lists before raising the signal.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.helpers.SingleLiveEvent
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.events.EventDto

class LiveScheduleViewModel(private val networkService: NetworkServiceController) : ViewModel() {
    private var loading = MutableLiveData<Boolean>()
    private var events = MutableLiveData<List<EventDto>>(emptyList())
    private var streamAvailableEvents = MutableLiveData<List<EventDto>>(emptyList())
    private val eventClicks = SingleLiveEvent<EventDto>()
    private val noEventsSignal = SingleLiveEvent<Boolean>()

    init {
        loading.value = true

        networkService.getLiveSchedule(
            ::onEventsFetch,
            ::onFailureToFetchEvents
        )
    }

    private fun onEventsFetch(eventDtos: List<EventDto>) {
        loading.value = false
        events.value = eventDtos

        // Keeps only events whose isStreamAvailable is true; e.g. three fetched events with one
        // streaming leave three in events and one here.
        streamAvailableEvents.value = eventDtos
            .filter { it.isStreamAvailable }
    }

    private fun onFailureToFetchEvents() {
        loading.value = false
        events.value = emptyList()
        streamAvailableEvents.value = emptyList()
        noEventsSignal.value = true
    }

    fun getEvents() = events as LiveData<List<EventDto>>
    fun getStreamAvailableEvents() = streamAvailableEvents as LiveData<List<EventDto>>
    fun getEventClicks() = eventClicks
    fun getNoEventsSignal() = noEventsSignal
    fun getLoading() = loading as LiveData<Boolean>

    fun selectEvent(eventDto: EventDto) {
        eventClicks.value = eventDto
    }
}
