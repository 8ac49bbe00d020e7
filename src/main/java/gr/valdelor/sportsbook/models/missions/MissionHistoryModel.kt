/*
 * Holds one mission history entry with its opt-in date as a java.util.Date. A companion object
 * names six distinct Int status values, 1 through 6. Equality and hashing cover all four fields.
 */
package gr.valdelor.sportsbook.models.missions

import java.util.Date

data class MissionHistoryModel(
        val missionId : Int,
        val name : String,
        val optinDate : Date,
        val status : Int
){
    companion object{
        val INPROGRESS = 1
        val COMPLETED = 2
        val FAILED = 3
        val FAILED_CASHOUT = 4
        val FAILED_SETTLEMENT_CONDITIONS = 5
        val PLACEMENT_COMPLETED = 6
    }

    override fun toString(): String {
        return "MissionHistoryModel(missionId=$missionId, name=$name, optinDate=$optinDate, status=$status)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MissionHistoryModel) return false

        if (missionId != other.missionId) return false
        if (name != other.name) return false
        // Date.equals compares millisecond values, so two entries built from different Date
        // objects for the same instant are equal.
        if (optinDate != other.optinDate) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = missionId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + optinDate.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }
}
