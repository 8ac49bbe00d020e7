/*
 * Maps integer result codes to outcomes through a prebuilt map, and any unknown code, such as 7,
 * becomes UNDEFINED.
 */
package com.selrinix.sportsbook.network.model

enum class ResultType(val value: Int) {
    UNDEFINED(-1),
    WIN(0),
    DRAW(1),
    LOSS(2);

    companion object {
        private val map = entries.associateBy(ResultType::value)

        fun fromInt(type: Int) = map[type] ?: UNDEFINED
    }
}
