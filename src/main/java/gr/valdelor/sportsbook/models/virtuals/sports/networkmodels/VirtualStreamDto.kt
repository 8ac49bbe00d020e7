/*
 * Carries the stream data for one virtual event: its id, its participants and the stream address.
 * Each getter returns an empty string or list wherever the stored field is null.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import gr.valdelor.sportsbook.models.ParticipantDto

// Property names double as the JSON keys.
data class VirtualStreamDto(
        private val i: String? = "",
        private val sum: String? = "",
        private val dnp: List<ParticipantDto>? = ArrayList()
) {
    val eventId: String
        get() {
            return i ?: ""
        }

    val participantNames: List<ParticipantDto>
        get() {
            return dnp ?: emptyList()
        }

    val streamUrl: String
        get() {
            return sum ?: ""
        }

}
