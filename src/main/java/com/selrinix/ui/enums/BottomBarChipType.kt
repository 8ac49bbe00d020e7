/*
 * Maps integer codes to bottom bar chip kinds; any code without a matching entry, such as 5, falls
 * back to UNDEFINED.
 */
package com.selrinix.ui.enums

enum class BottomBarChipType(val value: Int) {
    UNDEFINED(-1),

    PRODUCT(0),
    HUB(1);

    companion object {
        private val map = entries.associateBy { it.value }
        fun fromValue(value: Int) = map[value] ?: UNDEFINED
    }
}
