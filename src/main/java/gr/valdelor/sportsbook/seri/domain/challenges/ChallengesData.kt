/*
 * Immutable row model for one challenge in a recycler list, bundling its result, status and type
 * with display text, colours, image and rewards. Each nested enum holds an integer value plus
 * Android resource ids, and a companion map finds a constant from that value. Diff checks treat
 * every pair of items as equal.
 */
package gr.valdelor.sportsbook.seri.domain.challenges

import com.betano.sportsbook.R
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel

data class ChallengesData(
    val result: ChallengeResult,
    val status: ChallengeStatus,
    val type: ChallengeType,
    val title: String,
    val description: String,
    val displayDate: Long,
    val dateColor: Int,
    val progressLabel: String,
    val progressColor: Int,
    val challengeImage: Int,
    val rewards: List<RewardModel>,
    val hasEnded: Boolean,
    val challengeTitleCategory: Int?
) : RecyclerItemDiff {

    /**
     * hierarchy ranks statuses as ACTIVE 0, UPCOMING 1, EXPIRED 2; title is null only for ACTIVE.
     */
    enum class ChallengeStatus(val value: Int, val label: Int, val hierarchy: Int, val title: Int?) {
        UPCOMING(0, R.string.seri_challenges_starts_in, 1, R.string.seri_challenges_upcoming),
        ACTIVE(1, R.string.seri_challenges_ends_in, 0, null),
        EXPIRED(2, R.string.seri_challenges_has_ended, 2, R.string.seri_challenges_expired);

        companion object {
            private val map = values().associateBy(ChallengeStatus::value)

            // Unknown values fall back to ACTIVE
            fun fromValue(value: Int): ChallengeStatus =
                map[value] ?: ACTIVE
        }
    }

    /**
     * Correct and incorrect pairs reuse drawables, and both TOTAL types share
     * challenge_total_correct, so image alone does not identify a type.
     */
    enum class ChallengeType(val value: Int, val image: Int) {
        MAX_CONSECUTIVE_CORRECT_ANSWERS(1, R.drawable.challenge_max_correct),
        MAX_CONSECUTIVE_INCORRECT_ANSWERS(2, R.drawable.challenge_max_incorrect),
        CURRENT_CONSECUTIVE_CORRECT_ANSWERS(3, R.drawable.challenge_max_correct),
        CURRENT_CONSECUTIVE_INCORRECT_ANSWERS(4, R.drawable.challenge_max_incorrect),
        TOTAL_CORRECT_ANSWERS(5, R.drawable.challenge_total_correct),
        TOTAL_INCORRECT_ANSWERS(6, R.drawable.challenge_total_correct);

        companion object {
            /**
             * Unlike ChallengeStatus there is no fallback: a lookup of 0 or anything outside 1..6
             * yields null.
             */
            val map = values().associateBy(ChallengeType::value)
        }
    }

    enum class ChallengeResult(
        val value: Int,
        val statusString: Int,
        val statusTextColor: Int,
        val statusBackground: Int,
        val imageStatus: Int,
    ) {
        /**
         * NONE passes 0 for statusString and imageStatus, which is never a valid Android resource
         * id.
         */
        NONE(
            0,
            0,
            R.attr.textGraySubtle,
            R.attr.bgContainerLowDefault,
            0
        ),
        WIN(
            1,
            R.string.seri_challenges_won,
            R.attr.textGreen,
            R.attr.bgContainerLowDefault,
            R.drawable.ic_seri_won
        ),
        LOSE(
            2,
            R.string.seri_challenges_lost,
            R.attr.textRed,
            R.attr.bgContainerLowDefault,
            R.drawable.ic_seri_lost
        );


        companion object {
            val map = ChallengeResult.values().associateBy(ChallengeResult::value)

        }
    }

    /**
     * Both checks return true whatever obj is, even another challenge or a different
     * RecyclerItemDiff type.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = true
    override fun equalsContent(obj: RecyclerItemDiff): Boolean = true
}
