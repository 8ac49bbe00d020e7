package loyalty.domain.model

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import loyalty.data.response.LoyaltyCampaignDto
import loyalty.data.response.LoyaltyPhaseDto
import loyalty.data.response.LoyaltyProgressDto

/**
 * Loyalty Phase Header data model
 *
 * @property id Defines the phase ID
 * @property title The title of the phase
 * @property description The description of the phase
 * @property logo The logo of the phase
 * @property logoLocked The logo of the phase when it is locked
 * @property type The type of phase
 * @property rewardStrategy The reward strategy of the phase
 * @property progressInfo The progress info of the phase
 * @property isActivePhase Defines whether this phase is currently active
 * @property optedIn Defines whether this phase is opted in
 * @property endTime The phase end date as epoch Milliseconds
 * @property timeWrapper Formatted remaining time of the phase
 * @property reward The first reward of the first milestone of the phase, if any
 * @property myPointsInfo My Points card Info
 * @property syncStatus Currently synced or outdated
 */
data class LoyaltyPhaseHeader(
    val id: Int,
    val title: String,
    val description: String = "",
    val logo: String = "",
    val logoLocked: String = "",
    val type: LoyaltyPhaseType,
    val rewardStrategy: LoyaltyPhaseRewardStrategy,
    val progressInfo: MilestoneProgressInfo,
    val isActivePhase: Boolean,
    val optedIn: Boolean,
    val endTime: Long,
    val timeWrapper: TimeRemaining,
    val reward: Reward?,
    val myPointsInfo: MyPointsInfo?,
    val syncStatus: SyncStatus
) : RecyclerItemDiff {

    /**
     * Defines the progress bar background
     */
    val progressBackgroundColor: Int = if (optedIn && (type == LoyaltyPhaseType.MAIN || isActivePhase)) type.color else type.progressBackgroundColor

    /**
     * Completed means the user is opted in, this is the active phase and the points fall inside
     * the milestone range. It uses the same condition as the My Points card in the factory, so the
     * card only shows for a completed header.
     */
    val isPhaseCompleted = optedIn && isActivePhase && progressInfo.inRange

    val isRecurring = type == LoyaltyPhaseType.RECURRING

    /**
     * Only a recurring phase can be locked. It stays locked until it is both the active phase and
     * opted in, so a main phase always uses the unlocked header style.
     */
    private val isLocked = type == LoyaltyPhaseType.RECURRING && (!isActivePhase || !optedIn)
    val headerBackground = if (isLocked) type.headerBackgroundLocked else type.headerBackground
    val headerLogo = if (isLocked) logoLocked else logo
    val headerTextColor = if (isLocked) type.headerTextColorLocked else type.headerTextColor

    /**
     * Content equality relies on the data-class equals, so any change in a field, including
     * timeWrapper or syncStatus, redraws the item.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean = if (obj is LoyaltyPhaseHeader) this == obj else false

    /**
     * Identity is the phase id alone, so two headers for the same phase are treated as one item
     * whose content changed.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is LoyaltyPhaseHeader && id == obj.id

    object Factory {
        fun create(
            campaign: LoyaltyCampaignDto,
            progress: LoyaltyProgressDto,
            phase: LoyaltyPhaseDto,
            tooltipInfo: TooltipInfo?,
            optedIn: Boolean,
            timeWrapper: TimeRemaining,
            syncStatus: SyncStatus
        ): LoyaltyPhaseHeader {
            // A phase is active only when its id matches the id the progress response reports as
            // active. With no match, every phase is inactive.
            val isActivePhase = phase.phaseId == progress.activePhaseId
            val phaseType = LoyaltyPhaseType.fromId(phase.phaseType)
            val rewardStrategy = LoyaltyPhaseRewardStrategy.fromId(phase.rewardType)
            val phaseMilestones = phase.milestones
            // Only the first milestone counts. With no milestones, the target points fall back to
            // 0 and there is no reward.
            val filteredMilestones = phaseMilestones.firstOrNull()
            val points = filteredMilestones?.points ?: 0
            // Only the first reward of that first milestone is kept. Unknown classification ids
            // map to an undefined classification rather than failing.
            val rewards = filteredMilestones?.rewards?.firstOrNull()?.let { milestoneReward ->
                Reward(
                    amount = milestoneReward.amount,
                    text = milestoneReward.text,
                    count = milestoneReward.count,
                    type = RewardType.findByIdOrDefault(milestoneReward.type),
                    classification = RewardClassification.fromIdOrUndefined(milestoneReward.classification)
                )
            }

            // For a recurring phase the locked logo is the campaign-wide locked image. Any other
            // phase reuses its own logo, so locked and unlocked look the same.
            val logo = if (phaseType == LoyaltyPhaseType.RECURRING) campaign.lockedRecurringImageUrl else phase.logoUrl
            // The range runs from 0 to the first milestone's points, checked against the user's
            // current points. For example, with 500 points and 320 earned, the user is in range.
            val progressInfo = MilestoneProgressInfo(0, points, progress.currentPoints)
            // This mirrors isPhaseCompleted, so the card is created only when the header would
            // count the phase as completed.
            val showMyPointsCard = optedIn && isActivePhase && progressInfo.inRange
            return LoyaltyPhaseHeader(
                id = phase.phaseId,
                title = phase.title,
                description = phase.description,
                logo = phase.logoUrl,
                logoLocked = logo,
                type = phaseType,
                rewardStrategy = rewardStrategy,
                progressInfo = progressInfo,
                isActivePhase = isActivePhase,
                optedIn = optedIn,
                endTime = phase.endDate,
                timeWrapper = timeWrapper,
                reward = rewards,
                myPointsInfo = MyPointsInfo.Factory.create(
                    enabled = showMyPointsCard,
                    isFirstMilestoneOfPhase = true,
                    myPointsIconUrl = phase.myPointsIconUrl,
                    phaseType = phaseType,
                    rewardStrategy = rewardStrategy,
                    progressInfo = MilestoneProgressInfo(0, points, progress.currentPoints),
                    remainingPoints = progress.pointsUntilNextMilestone,
                    reward = rewards,
                    tooltipInfo = tooltipInfo,
                    syncStatus = syncStatus
                ),
                syncStatus = syncStatus
            )
        }
    }
}
