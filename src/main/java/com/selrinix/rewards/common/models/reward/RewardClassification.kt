/*
 * Maps numeric classification ids to constants and optional string resources. Lookup resolves an
 * id through a map built once from values(). A null or unknown id gives UNDEFINED or NONE
 * depending on the method: fromIdOrUndefined(7) gives UNDEFINED, and fromIdOrNone(null) gives
 * NONE.
 */
package com.selrinix.rewards.common.models.reward

import android.content.Context
import androidx.annotation.StringRes
import com.betano.sportsbook.R

enum class RewardClassification(val id: Int, @StringRes val textRes: Int) {
    NONE(id = 0, textRes = 0),
    TO_SHARE(id = 1, textRes = R.string.rewards_classification_to_share),
    PRIZE_POOL(id = 2, textRes = R.string.rewards_classification_prize_pool),
    UP_TO(id = 3, textRes = R.string.rewards_classification_up_to),
    UNDEFINED(id = -1, textRes = 0);

    /**
     * NONE and UNDEFINED have textRes 0, so they return an empty string.
     */
    fun getTextOrEmpty(context: Context): String = if (textRes != 0) context.getString(textRes) else ""

    companion object Lookup {
        private val map = values().associateBy(RewardClassification::id)
        fun fromIdOrUndefined(integer: Int?): RewardClassification {
            return map[integer] ?: UNDEFINED
        }
        fun fromIdOrNone(integer: Int?): RewardClassification {
            return map[integer] ?: NONE
        }
    }
}
