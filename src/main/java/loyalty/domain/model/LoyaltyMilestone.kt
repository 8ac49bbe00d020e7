/*
 * Builds one milestone row of a loyalty phase from the phase and progress DTOs, and exposes the
 * drawables, theme attribute and progress ratio that the row needs. The factory picks the
 * milestone by index and derives its reward, point range and status. It passes these to
 * MyPointsInfo and then to the constructor. The display fields are computed from status and phase
 * type when the object is built. Rows match by milestone id and redraw on any change to a
 * constructor field.
 */
package loyalty.domain.model

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import loyalty.data.response.LoyaltyPhaseDto
import loyalty.data.response.LoyaltyProgressDto

internal data class LoyaltyMilestone(
    val id: Int,
    val index: Int,
    val status: LoyaltyMilestoneStatus,
    val phaseType: LoyaltyPhaseType,
    val phaseRewardStrategy: LoyaltyPhaseRewardStrategy,
    val progressInfo: MilestoneProgressInfo,
    val isInActivePhase: Boolean,
    val hasNextMilestone: Boolean,
    val reward: Reward?,
    val myPointsInfo: MyPointsInfo?,
    val syncStatus: SyncStatus
) : RecyclerItemDiff {
    @DrawableRes
    val milestoneBackgroundIcon = status.getMilestoneBackgroundIcon(
        phaseType = phaseType
    )

    @DrawableRes
    val progressDrawable = status.getProgressDrawable(
        phaseType = phaseType
    )

    @AttrRes
    val progressAttribute = status.getProgressAttribute(
        phaseType = phaseType
    )

    /**
     * While sync is incomplete the bar follows syncStatus.progress. Once sync is complete it takes
     * a fixed ratio by status: for example, an ACTIVE milestone gets 0.54 under REWARD_HIGHEST and
     * 1 under any other strategy.
     */
    @Suppress("MagicNumber")
    val progressRatio: Float = if (syncStatus.isComplete) {
        when (status) {
            LoyaltyMilestoneStatus.COMPLETED -> 0.54f
            LoyaltyMilestoneStatus.ACTIVE -> if (phaseRewardStrategy == LoyaltyPhaseRewardStrategy.REWARD_HIGHEST) {
                0.54f
            } else {
                1f
            }
            LoyaltyMilestoneStatus.UPCOMING,
            LoyaltyMilestoneStatus.NEXT,
            LoyaltyMilestoneStatus.COLLECTED,
            LoyaltyMilestoneStatus.UNDEFINED -> 1f
        }
    } else {
        syncStatus.progress
    }

    internal object LoyaltyMilestoneFactory {
        fun create(
            phase: LoyaltyPhaseDto,
            index: Int,
            progress: LoyaltyProgressDto,
            tooltipInfo: TooltipInfo?,
            isSynced: Boolean,
            syncStatus: SyncStatus
        ): LoyaltyMilestone? {
            // An index past the end of the phase's milestones yields null rather than throwing.
            val milestoneDto = phase.milestones.getOrNull(index) ?: return null

            val phaseType = LoyaltyPhaseType.fromId(phase.phaseType)
            val phaseRewardStrategy = LoyaltyPhaseRewardStrategy.fromId(phase.rewardType)

            val isInActivePhase = progress.activePhaseId == phase.phaseId

            // The next milestone's points are the upper bound of this milestone's range; the last
            // milestone has no next one, so its bound becomes 0.
            val nextMilestoneDto = phase.milestones.getOrNull(index + 1)
            val hasNextMilestone = nextMilestoneDto != null
            val nextMilestonePoints = nextMilestoneDto?.points ?: 0
            val currentPoints = progress.currentPoints

            // Only the first reward of the milestone is used; with no rewards, reward stays null.
            val rewardDto = milestoneDto.rewards.firstOrNull()
            val reward = rewardDto?.let {
                Reward(
                    amount = it.amount,
                    text = it.text,
                    count = it.count,
                    type = RewardType.findByIdOrDefault(it.type),
                    classification = RewardClassification.fromIdOrUndefined(it.classification)
                )
            }

            val progressInfo = MilestoneProgressInfo(
                milestoneDto.points,
                nextMilestonePoints,
                progress.currentPoints
            )

            // True when there is no next milestone or the next one has 0 points; this turns a
            // reached REWARD_HIGHEST milestone into COLLECTED below.
            val isPlaceholder = nextMilestonePoints == PLACEHOLDER

            // Branches are checked in order, so an unsynced state overrides everything, and a main
            // phase that is not active reads as COLLECTED before the general UPCOMING rule
            // applies. Example in the active phase, where this milestone is not the next milestone
            // id: with 150 current points, this milestone at 100 and the next at 200, the result
            // is ACTIVE. If this is instead the last milestone at 100, the bound is 0, so the
            // first ACTIVE test fails and the point test gives COLLECTED under either strategy.
            val status = when {
                !isSynced -> LoyaltyMilestoneStatus.UPCOMING

                (phaseType.isMain) && !isInActivePhase -> LoyaltyMilestoneStatus.COLLECTED

                !isInActivePhase -> LoyaltyMilestoneStatus.UPCOMING

                // From here onwards it's only about the active phase
                (milestoneDto.milestoneId == progress.nextMilestoneId) -> LoyaltyMilestoneStatus.NEXT

                (milestoneDto.points <= currentPoints) && (currentPoints < nextMilestonePoints) -> {
                    LoyaltyMilestoneStatus.ACTIVE
                }
                (currentPoints < milestoneDto.points) && (milestoneDto.milestoneId == progress.activeMilestoneId) -> {
                    LoyaltyMilestoneStatus.ACTIVE
                }
                currentPoints >= milestoneDto.points -> when (phaseRewardStrategy) {
                    LoyaltyPhaseRewardStrategy.REWARD_HIGHEST -> if (isPlaceholder) {
                        LoyaltyMilestoneStatus.COLLECTED
                    } else {
                        LoyaltyMilestoneStatus.COMPLETED
                    }
                    LoyaltyPhaseRewardStrategy.REWARD_ALL -> LoyaltyMilestoneStatus.COLLECTED
                }
                else -> LoyaltyMilestoneStatus.UPCOMING
            }

            // The points bubble is enabled only for an active status, and this factory never marks
            // the milestone as the first of its phase.
            val myPointsInfo = MyPointsInfo.Factory.create(
                enabled = status.isActive(),
                isFirstMilestoneOfPhase = false,
                myPointsIconUrl = phase.myPointsIconUrl,
                phaseType = phaseType,
                rewardStrategy = phaseRewardStrategy,
                progressInfo = progressInfo,
                remainingPoints = progress.pointsUntilNextMilestone,
                reward = reward,
                tooltipInfo = tooltipInfo,
                syncStatus = syncStatus
            )

            // index is stored as index + 1, so list position 0 becomes 1.
            return LoyaltyMilestone(
                id = milestoneDto.milestoneId,
                index = index + 1,
                status = status,
                phaseType = phaseType,
                phaseRewardStrategy = phaseRewardStrategy,
                progressInfo = progressInfo,
                isInActivePhase = isInActivePhase,
                hasNextMilestone = hasNextMilestone,
                reward = reward,
                myPointsInfo = myPointsInfo,
                syncStatus = syncStatus
            )
        }
    }

    companion object {
        /**
         * Point value that marks a missing next milestone or one worth zero points.
         */
        private const val PLACEHOLDER = 0
    }

    /**
     * Two rows are the same item when their milestone ids match, and content equality compares
     * every constructor field, syncStatus included.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is LoyaltyMilestone && id == obj.id
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is LoyaltyMilestone && equals(obj)
    }
}
