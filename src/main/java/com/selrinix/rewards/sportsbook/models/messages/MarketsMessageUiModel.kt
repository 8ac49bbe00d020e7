/*
 * Holds a plain-text title and a formatted message body for markets.
 */
package com.selrinix.rewards.sportsbook.models.messages

import com.selrinix.rewards.common.models.FormattedString

data class MarketsMessageUiModel(
    val title: String,
    val message: FormattedString
)
