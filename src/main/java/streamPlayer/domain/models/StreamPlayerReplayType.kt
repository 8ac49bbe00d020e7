/*
 * Lists the replay incident kinds. Each entry pairs a string id with an icon drawable and a label
 * string resource from the app's R class.
 */
package streamPlayer.domain.models

import com.betano.sportsbook.R

/**
 * The ids are lowercase and hyphenated, such as "missed-penalty" for MissedPenalty. iconRes and
 * labelRes supply StreamPlayerReplay's index and count.
 */
enum class StreamPlayerReplayType(val id: String, val iconRes: Int, val labelRes: Int) {
    Goal("goal", R.drawable.ic_incident_goal, R.string.replays_incident_goal),
    CancelledGoal("cancelled-goal", R.drawable.ic_incident_goal_cancelled, R.string.replays_incident_goal_cancelled),
    MissedPenalty("missed-penalty", R.drawable.ic_incident_penalty_missed, R.string.replays_incident_penalty_missed),
    Woodwork("woodwork", R.drawable.ic_incident_woodwork, R.string.replays_incident_woodwork),
    RedCard("red-card", R.drawable.ic_incident_card_red, R.string.replays_incident_card_red),
    BigChance("big-chance", R.drawable.ic_incident_big_chance, R.string.replays_incident_big_chance),
    ShotOnTarget("shot-on-target", R.drawable.ic_incident_shot_on_target, R.string.replays_incident_shot_on_target);

    companion object
}
