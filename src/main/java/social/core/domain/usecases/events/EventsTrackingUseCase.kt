/*
 * Holds an EventRepository as a public Java field, with no operations.
 */
package social.core.domain.usecases.events

import social.core.domain.repositories.events.EventRepository

class EventsTrackingUseCase(@JvmField val eventsTrackingRepository: EventRepository)
