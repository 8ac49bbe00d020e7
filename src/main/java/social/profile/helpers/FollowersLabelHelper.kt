/*
 * Builds a UiText label from follower names, chosen by list size and by isFollowedBy; an empty
 * list gives empty text.
 */
package social.profile.helpers

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

class FollowersLabelHelper {
    companion object {
        /**
         * Only the first two names are read; the rest become a count. For example, five names with
         * isFollowedBy true give followed_by_more with names 0 and 1 and count 3.
         */
        fun buildFollowersLabel(
            followers: ArrayList<String>,
            isFollowedBy: Boolean,
        ): UiText = when (followers.size) {
            0 -> UiText.EmptyText.EMPTY

            1 -> {
                if (isFollowedBy) {
                    UiText.ResourceText(
                        R.string.social___followed_by,
                        followers[0],
                    )
                } else {
                    // A single name without isFollowedBy is shown raw, with no string resource.
                    UiText.DynamicText("${followers[0]}")
                }
            }

            2 -> {
                if (isFollowedBy) {
                    UiText.ResourceText(
                        R.string.social___followed_by_two,
                        followers[0],
                        followers[1],
                    )
                } else {
                    // The two-name plain label is joined in code with an ampersand, not taken from
                    // a resource.
                    UiText.DynamicText("${followers[0]} & ${followers[1]}")
                }
            }

            else -> {
                if (isFollowedBy) {
                    UiText.ResourceText(
                        R.string.social___followed_by_more,
                        followers[0],
                        followers[1],
                        followers.size - 2,
                    )
                } else {
                    UiText.ResourceText(
                        R.string.social___others_count,
                        followers[0],
                        followers[1],
                        followers.size - 2,
                    )
                }
            }
        }
    }
}
