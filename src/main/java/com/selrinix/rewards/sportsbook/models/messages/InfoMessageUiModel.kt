/*
 * Pairs a formatted message with the MessageStyle it is shown in.
 */
package com.selrinix.rewards.sportsbook.models.messages

import com.selrinix.rewards.common.models.FormattedString

data class InfoMessageUiModel(
    val message: FormattedString,
    val type: MessageStyle
)
