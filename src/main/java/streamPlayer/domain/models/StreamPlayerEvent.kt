/*
 * Holds a stream event's id, with optional name, league and sport fields.
 */
package streamPlayer.domain.models

data class StreamPlayerEvent(val id: String, val name: String?, val leagueId: String?, val leagueDescription: String?, val sportId: String?)
