/*
 * Lists message image kinds by integer code, from HIDDEN at -2 to DOCUMENT_AND_TIMESTAMP at 2. The
 * companion EnumValueLookup is keyed by type.
 */
package com.selrinix.notificationcenter.core.domain.model

import com.selrinix.utils.enums.EnumValueLookup

enum class MessageImageType(val type: Int) {

    HIDDEN(-2),
    UNKNOWN(-1),
    CUSTOMIZED(0),
    DOCUMENT(1),
    DOCUMENT_AND_TIMESTAMP(2);

    companion object : EnumValueLookup<Int, MessageImageType>(
        entries,
        MessageImageType::type
    )
}
