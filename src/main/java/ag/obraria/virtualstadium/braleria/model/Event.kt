package ag.obraria.virtualstadium.braleria.model

import ag.obraria.virtualstadium.datasdk.model.Sport

/**
 *  Contains event data.
 *
 *  @param srEventId the event ID.
 *  @param externalId the external event ID.
 *  @param sport the sport type.
 *
 */
data class Event(
    val srEventId: String?,
    val externalId: String?,
    val sport: Sport,
)
