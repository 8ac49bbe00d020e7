/*
 * Carries one mission history entry mapped from the JSON keys n, oa, os and i. The opt-in date is
 * kept as a raw Long and the status as a plain Int.
 */
package gr.valdelor.sportsbook.models.missions

import com.google.gson.annotations.SerializedName

data class MissionHistoryDto(
        @SerializedName("n") val name : String,
        @SerializedName("oa") val optinDate : Long,
        @SerializedName("os") val status : Int,
        @SerializedName("i") val missionId : Int
){

    override fun toString(): String {
        return "MissionHistoryDto(name=$name, optinDate=$optinDate, status=$status, missionId=$missionId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MissionHistoryDto) return false
        if (name != other.name) return false
        if (optinDate != other.optinDate) return false
        if (status != other.status) return false
        return missionId == other.missionId
    }

    override fun hashCode(): Int {
        // Folds the four fields in declaration order with the usual multiply-by-31 step. It uses
        // the same fields that equals compares, so equal entries hash alike.
        var result = name.hashCode()
        result = 31 * result + optinDate.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + missionId.hashCode()
        return result
    }
}
