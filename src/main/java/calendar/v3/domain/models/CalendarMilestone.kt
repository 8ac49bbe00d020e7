/*
 * Milestone with its offerGoal and the rewards it grants.
 */
package calendar.v3.domain.models

import com.selrinix.rewards.common.models.reward.Reward

data class CalendarMilestone(
    val id: String,
    val offerGoal: Int,
    val rewards: ArrayList<Reward>
)
