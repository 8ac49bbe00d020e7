/*
 * Groups milestone progress counts with a footer status in a read-only value type nested inside
 * ProgressMapper.
 */
package calendar.v3.presentation.mappers

import calendar.v3.presentation.models.MilestoneStatus

class ProgressMapper {

    data class ProgressInfo(
        val completedMilestonesCount: Int,
        val totalMilestonesCount: Int,
        val achievableMilestones: Int,
        val remainingOffersForNextMilestone: Int,
        val progressFooter: MilestoneStatus
    )
}
