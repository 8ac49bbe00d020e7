/*
 * Names four fill variants as a fixed set of enum constants.
 */
package com.selrinix.sportsbook.betting_common.presentation.leg

enum class BettingOddsFill {
	FILLED,

	FILLED_CONTAINER,

	PRIMARY_CONTAINER,

	TRANSPARENT
}
