/*
 * Maps each relationship button state to the label text it shows.
 */
package social.profile.presentation.models

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

enum class RelationshipButtonType(val text: UiText) {
    FOLLOWING(UiText.ResourceText(R.string.social___following_uppercase)),
    FOLLOW(UiText.ResourceText(R.string.social___follow)),
    FOLLOW_BACK(UiText.ResourceText(R.string.social___follow_back)),
    SHARE_PROFILE(UiText.ResourceText(R.string.social___share_profile_uppercase)),
    CREATE_POST(UiText.ResourceText(R.string.social___create_post)),
    REQUESTED(UiText.ResourceText(R.string.social___requested)),
    /**
     * Carries UiText.EmptyText instead of a string resource, so this state has no label resource
     * to resolve.
     */
    UNKNOWN(UiText.EmptyText)
}
