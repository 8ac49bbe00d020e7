/*
 * Lists message icon kinds by integer code, from HIDDEN at -2 to FOOTBALL at 4. The companion
 * EnumValueLookup is keyed by type.
 */
package com.selrinix.notificationcenter.core.domain.model

import com.selrinix.utils.enums.EnumValueLookup

enum class MessageIconType(val type: Int) {

    HIDDEN(-2),
    UNKNOWN(-1),
    CUSTOMIZED(0),
    PERSON(1),
    CHAT(2),
    CASINO_CHIP(3),
    FOOTBALL(4);

    companion object : EnumValueLookup<Int, MessageIconType>(
        entries,
        MessageIconType::type
    )
}
