/*
 * Maps integer volatility codes -1 to 3 to constants; map returns null for any other code.
 */
package com.selrinix.casino.model.enums

enum class VolatilityValue(val value: Int) {
    UNDEFINED(-1),
    LOW(0),
    MEDIUM(1),
    HIGH(2),
    ADJUSTABLE(3);

    companion object {
        val map: Map<Int, VolatilityValue> by lazy { entries.associateBy { it.value } }
    }
}
