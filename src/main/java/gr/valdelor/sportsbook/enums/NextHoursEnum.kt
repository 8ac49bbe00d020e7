/*
 * Lists hour windows, each with a string key and an hour count; the companion lookup is built over
 * entries keyed by typeName.
 */
package gr.valdelor.sportsbook.enums

import com.selrinix.utils.enums.EnumValueLookup

enum class NextHoursEnum(val typeName: String, val id: Int) {
    NEXT_3_HOURS("next3hours", 3),
    NEXT_12_HOURS("next12hours", 12),
    NEXT_24_HOURS("next24hours", 24);

    companion object : EnumValueLookup<String, NextHoursEnum>(entries, NextHoursEnum::typeName)
}
