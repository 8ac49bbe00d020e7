/*
 * Maps integer game tag codes to enum constants; map returns null for codes not listed.
 */
package com.selrinix.casino.model.enums

enum class GameTagType(val value: Int) {
    UNDEFINED(-1),
    EXCLUSIVE(1),
    NEW(2),
    BONUS_BUY(3);

    companion object {
        /**
         * Built on first access and keyed by value, so each code must stay unique or a later entry
         * would replace an earlier one.
         */
        val map: Map<Int, GameTagType> by lazy { entries.associateBy { it.value } }
    }
}
