/*
 * Ranking figures for a profile, held as five nullable ints and compared field by field, where a
 * null matches only another null.
 */
package social.core.domain.models.influencePoints

class ProfileRanking(
    val points: Int?,
    val currentRanking: Int?,
    val totalPoints: Int?,
    val trend: Int?,
    val rankingPeriod: Int?
) {

    override fun toString(): String {
        return "ProfileRanking(" +
            "points=$points, " +
            "currentRanking=$currentRanking, " +
            "totalPoints=$totalPoints, " +
            "trend=$trend, " +
            "rankingPeriod=$rankingPeriod" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileRanking) return false
        if (points != other.points) return false
        if (currentRanking != other.currentRanking) return false
        if (totalPoints != other.totalPoints) return false
        if (trend != other.trend) return false
        if (rankingPeriod != other.rankingPeriod) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, the same as an Int 0, so null and 0 hash alike while equals
        // still tells them apart. Example: points=1 and the rest null gives 1, 31, 961, 29791 and
        // finally 923521.
        var result = points?.hashCode() ?: 0
        result = 31 * result + (currentRanking?.hashCode() ?: 0)
        result = 31 * result + (totalPoints?.hashCode() ?: 0)
        result = 31 * result + (trend?.hashCode() ?: 0)
        result = 31 * result + (rankingPeriod?.hashCode() ?: 0)
        // The result can overflow and wrap around, which is harmless for a hash.
        return result
    }
}
