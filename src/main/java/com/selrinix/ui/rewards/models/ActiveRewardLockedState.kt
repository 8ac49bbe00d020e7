/*
 * Pairs the locked and unlocked reward states with their drawable icon resources.
 */
package com.selrinix.ui.rewards.models

import com.betano.sportsbook.R

enum class ActiveRewardLockedState(
    val icon: Int
) {
    Locked(R.drawable.ic_locked),
    Unlocked(R.drawable.ic_unlocked);

    companion object
}
