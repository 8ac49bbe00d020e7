/*
 * Lists button styles by integer code. The companion EnumValueLookup is keyed by type, so each
 * distinct code identifies one entry.
 */
package com.selrinix.notificationcenter.core.domain.model

import com.selrinix.utils.enums.EnumValueLookup

enum class MessageButtonStyle(val type: Int) {

    UNKNOWN(-1),
    DEFAULT(1),
    ENRICHED(2);

    companion object : EnumValueLookup<Int, MessageButtonStyle>(
        entries,
        MessageButtonStyle::type
    )
}
