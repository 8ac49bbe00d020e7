/*
 * Maps integer value-type codes to kinds, each with a styling; only HYPERLINK uses a styling other
 * than NONE.
 */
package com.selrinix.sportsbook.network.model

enum class FormattedValueType(val value: Int, val styling: StylingType = StylingType.NONE){
    UNDEFINED(0),
    TEXT(1),
    NUMERIC(2),
    CURRENCY(3),
    DATE_TIME(4),
    DATE(5),
    TIME(6),
    ODDS(7),
    HYPERLINK(8, StylingType.HYPERLINK);

    companion object {
        private val map by lazy { entries.associateBy(FormattedValueType::value) }
        /**
         * Null or unknown codes such as 9 return UNDEFINED.
         */
        fun fromInt(type: Int?) = map[type] ?: UNDEFINED
    }
}
