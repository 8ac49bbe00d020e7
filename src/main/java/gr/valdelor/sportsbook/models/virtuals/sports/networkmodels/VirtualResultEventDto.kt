/*
 * Holds one virtual event's result, parsed by Gson from the short keys in the annotations: its id,
 * participants, statistics and market results. The backing fields stay nullable because a key sent
 * as JSON null overrides the constructor default. The public getters are where each null becomes
 * an empty string or list, so callers never see null.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.VirtualResultMarketDto
import com.selrinix.sportsbook.network.model.VirtualResultStatisticDto
import gr.valdelor.sportsbook.models.ParticipantDto

data class VirtualResultEventDto(
        @SerializedName("i")
        private val _eventId: String? = "",
        @SerializedName("dnp")
        private val _participants: List<ParticipantDto>? = emptyList(),
        @SerializedName("st")
        private val _statistics: List<VirtualResultStatisticDto>? = emptyList(),
        @SerializedName("mr")
        private val _marketResults: List<VirtualResultMarketDto>? = emptyList()

) {
    val eventId: String
        get() {
            return _eventId ?: ""
        }
    val marketResults: List<VirtualResultMarketDto>
        get() {
            return _marketResults ?: emptyList()
        }
    val participants: List<ParticipantDto>
        get() {
            return _participants ?: emptyList()
        }
    val statistics: List<VirtualResultStatisticDto>
        get() {
            return _statistics ?: emptyList()
        }
}
