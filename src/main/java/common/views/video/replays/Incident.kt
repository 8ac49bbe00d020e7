/*
 * Maps each replay incident kind to its type string, icon and title resources; list rows read
 * iconId and titleId from here.
 */
package common.views.video.replays

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.betano.sportsbook.R

/**
 * The type strings are distinct across all seven entries, so each one identifies a single
 * incident.
 */
enum class Incident(
    val type: String,
    @DrawableRes val iconId: Int,
    @StringRes val titleId: Int
) {
    Goal(
        type = "goal",
        iconId = R.drawable.ic_incident_goal,
        titleId = R.string.replays_incident_goal
    ),
    CancelledGoal(
        type = "cancelled-goal",
        iconId = R.drawable.ic_incident_goal_cancelled,
        titleId = R.string.replays_incident_goal_cancelled
    ),
    MissedPenalty(
        type = "missed-penalty",
        iconId = R.drawable.ic_incident_penalty_missed,
        titleId = R.string.replays_incident_penalty_missed
    ),
    Woodwork(
        type = "woodwork",
        iconId = R.drawable.ic_incident_woodwork,
        titleId = R.string.replays_incident_woodwork
    ),
    RedCard(
        type = "red-card",
        iconId = R.drawable.ic_incident_card_red,
        titleId = R.string.replays_incident_card_red
    ),
    BigChance(
        type = "big-chance",
        iconId = R.drawable.ic_incident_big_chance,
        titleId = R.string.replays_incident_big_chance
    ),
    ShotOnTarget(
        type = "shot-on-target",
        iconId = R.drawable.ic_incident_shot_on_target,
        titleId = R.string.replays_incident_shot_on_target
    );

    /**
     * The companion object has no members of its own; declaring it lets extension functions be
     * defined on Incident.Companion.
     */
    companion object
}
