/*
 * Parcelable holder for one mega odds offer: event, condition text, original and boosted odds, and
 * boost type.
 */
package com.selrinix.ui.rewards.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardMegaOdds(
    val eventName: String = "",
    val conditionText: String = "",
    val originalOdds: Double = 0.0,
    val boostedOdds: Double = 0.0,
    val boostType: MegaOddsBoostType = MegaOddsBoostType.ODDS,
) : Parcelable
