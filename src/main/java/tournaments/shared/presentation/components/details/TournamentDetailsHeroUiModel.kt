/*
 * Carries the data shown in a tournament details hero, with hand-written equality, hashing and
 * string form over its eight properties. equals and hashCode use the same eight values, so equal
 * models hash alike. hashCode and toString also keep a slot for a label that the class does not
 * hold.
 */
package tournaments.shared.presentation.components.details

import com.selrinix.rewards.common.models.reward.RewardUiModel
import kotlin.ranges.LongRange

public class TournamentDetailsHeroUiModel(
    public val id: String,
    public val title: String,
    public val backgroundImageUrl: String,
    public val foreGroundImageUrl: String,
    public val activePeriod: LongRange,
    public val endedDate: String?,
    public val participatingIndicatorVisible: Boolean,
    public val prizePool: RewardUiModel,
) {
    /**
     * Checks identity first, then type, then every property in order. activePeriod compares as a
     * LongRange, so two empty ranges count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TournamentDetailsHeroUiModel) return false
        return id == other.id &&
            title == other.title &&
            backgroundImageUrl == other.backgroundImageUrl &&
            foreGroundImageUrl == other.foreGroundImageUrl &&
            activePeriod == other.activePeriod &&
            endedDate == other.endedDate &&
            participatingIndicatorVisible == other.participatingIndicatorVisible &&
            prizePool == other.prizePool
    }

    /**
     * Folds in each property with the usual 31 multiplier. A null endedDate adds 0, and the label
     * slot multiplies by 31 without adding anything.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + backgroundImageUrl.hashCode()
        result = 31 * result + foreGroundImageUrl.hashCode()
        result = 31 * result + activePeriod.hashCode()
        result = 31 * result + (endedDate?.hashCode() ?: 0)
        // The label slot is always null and contributes 0
        result = 31 * result
        result = 31 * result + participatingIndicatorVisible.hashCode()
        result = 31 * result + prizePool.hashCode()
        return result
    }

    override fun toString(): String =
        "TournamentDetailsHeroUiModel(id=$id, title=$title, backgroundImageUrl=$backgroundImageUrl, " +
            "foreGroundImageUrl=$foreGroundImageUrl, activePeriod=$activePeriod, endedDate=$endedDate, " +
            "label=null, participatingIndicatorVisible=$participatingIndicatorVisible, prizePool=$prizePool)"
}
