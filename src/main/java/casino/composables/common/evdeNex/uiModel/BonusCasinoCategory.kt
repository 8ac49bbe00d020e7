/*
 * Holds a casino category name and icon. The icon defaults to the casino chip drawable.
 */
package casino.composables.common.evdeNex.uiModel

import com.betano.sportsbook.R

data class BonusCasinoCategory(
    val name: String = "",
    val icon: Int = R.drawable.ic_casino_chip
)
