/*
 * Picks a K, M or B suffix by the count's size and lets CompactNumberFormatter scale and truncate
 * it, so 1_250_000 becomes "1.2M".
 */
package social.core.helpers

import social.profile.helpers.FollowersLabelHelper

class SocialCountFormatter(
    @Suppress("UNUSED_PARAMETER") socialTextFormatter: FollowersLabelHelper
) {

    fun formatCount(count: Int): String {
        val suffix = when {
            count < 1000 -> ""
            count < 1_000_000 -> "K"
            count < 1_000_000_000 -> "M"
            else -> "B"
        }
        return CompactNumberFormatter.formatCompact(
            count,
            suffix
        )
    }
}
