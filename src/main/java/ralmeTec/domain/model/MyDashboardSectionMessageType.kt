/*
 * Maps an integer code to a section message kind. The companion adds no fallback for codes that
 * are not recognised.
 */
package ralmeTec.domain.model

import com.selrinix.utils.enums.EnumValueLookup

enum class MyDashboardSectionMessageType(val type: Int) {
    NONE(0),
    EMPTY(1),
    LOGIN_REQUIRED(2)
    ;

    companion object : EnumValueLookup<Int, MyDashboardSectionMessageType>(entries, MyDashboardSectionMessageType::type)
}
