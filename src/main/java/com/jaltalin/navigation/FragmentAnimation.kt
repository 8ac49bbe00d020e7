/*
 * Pairs enter and exit animation resource ids for custom fragment transactions.
 */
package com.jaltalin.navigation

import com.betano.sportsbook.R

enum class FragmentAnimation(
    val enterAnimation: Int,
    val exitAnimation: Int,
) {
    SLIDE_UP_FADE_IN_SCALE_UP(
        R.anim.slide_up_fade_in,
        R.anim.slide_up_fade_in_out
    )
}
