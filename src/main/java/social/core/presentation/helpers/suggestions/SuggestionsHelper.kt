/*
 * Holds a FollowerStatusMapper, exposed as the followersHelper property.
 */
package social.core.presentation.helpers.suggestions

import social.core.presentation.helpers.followers.FollowerStatusMapper

class SuggestionsHelper (
    val followersHelper : FollowerStatusMapper,
)
