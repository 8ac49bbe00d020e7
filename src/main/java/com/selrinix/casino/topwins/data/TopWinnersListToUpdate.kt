/*
 * Named integer codes for NONE, RNG, LIVE and ALL, with lookup by code.
 */
package com.selrinix.casino.topwins.data

internal enum class TopWinnersListToUpdate(val value: Int) {
    NONE(0),
    RNG(1),
    LIVE(2),
    ALL(3);

    companion object {
        /**
         * Unknown codes such as 4 return null.
         */
        internal val map = entries.associateBy { it.value }
    }
}
