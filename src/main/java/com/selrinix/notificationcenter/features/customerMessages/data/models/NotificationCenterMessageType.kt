package com.selrinix.notificationcenter.features.customerMessages.data.models

import com.selrinix.utils.enums.EnumValueLookup

/**
 * Codes are sent over the wire; there is no entry for 2.
 */
enum class NotificationCenterMessageType(val type: Int) {
    UNKNOWN(0),

    /**
     * Carries only the count of new messages
     */
    SILENT(1),

    /**
     * Carries the data of a full message
     */
    TOAST(3);

    /**
     * Resolves an entry from its wire code; codes with no entry are not matched.
     */
    companion object : EnumValueLookup<Int, NotificationCenterMessageType>(
        entries,
        NotificationCenterMessageType::type
    )
}
