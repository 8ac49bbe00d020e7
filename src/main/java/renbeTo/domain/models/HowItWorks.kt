/*
 * Pairs a heading with a formatted clause explaining the offer.
 */
package renbeTo.domain.models

import com.selrinix.rewards.common.models.FormattedString

data class HowItWorks(
    val title: String,
    val clause: FormattedString
)
