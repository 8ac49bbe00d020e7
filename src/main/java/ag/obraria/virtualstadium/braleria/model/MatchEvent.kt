package ag.obraria.virtualstadium.braleria.model

/**
 *
 *  Contains match event data.
 *
 *  @param type the type of the match event.
 *  @param metadata the additional metadata to the event type.
 */
data class MatchEvent(val type: String, val metadata: Map<String, String>?)
