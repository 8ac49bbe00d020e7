/*
 * One part of a text to replace, identified by key, with its value, format type and URL.
 */
package common.models.rewards.domain.reward

import com.selrinix.sportsbook.network.model.FormattedValueType

data class PartToReplace(
    val key: String = "",
    val value: String = "",
    val valueType: FormattedValueType = FormattedValueType.UNDEFINED,
    val url: String = ""
)
