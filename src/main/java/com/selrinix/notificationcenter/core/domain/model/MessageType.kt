/*
 * Lists message types by integer code, each with a display name. UNKNOWN's name is empty. The
 * companion EnumValueLookup is keyed by type.
 */
package com.selrinix.notificationcenter.core.domain.model

import com.selrinix.utils.enums.EnumValueLookup

enum class MessageType(val type: Int, val typeName: String) {

    UNKNOWN(-1, ""),
    STANDARD(1, "Standard"),
    IMPORTANT(2, "Important");

    companion object : EnumValueLookup<Int, MessageType>(
        entries,
        MessageType::type
    )
}
