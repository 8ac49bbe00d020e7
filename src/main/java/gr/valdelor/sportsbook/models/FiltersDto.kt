/*
 * Gson-mapped set of filter identifiers read from short JSON keys, where each identifier is an
 * optional string that defaults to null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class FiltersDto(
    @SerializedName("sid") val sportId: String? = null,
    @SerializedName("tid") val typeId: String? = null,
    @SerializedName("eid") val eventId: String? = null,
    @SerializedName("cid") val classId: String? = null,
    @SerializedName("ms") val marketSort: String? = null
) {
    /**
     * Uses the same format as the generated data class text, naming the Kotlin properties rather
     * than the JSON keys.
     */
    override fun toString(): String {
        return "FiltersDto(sportId=$sportId, typeId=$typeId, eventId=$eventId, classId=$classId, marketSort=$marketSort)"
    }
}
