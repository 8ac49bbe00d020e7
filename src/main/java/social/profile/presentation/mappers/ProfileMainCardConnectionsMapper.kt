/*
 * Wraps a single injected followers-label helper and declares no members of its own.
 */
package social.profile.presentation.mappers

import social.profile.helpers.FollowersLabelHelper

class ProfileMainCardConnectionsMapper(
    private val socialTextFormatter: FollowersLabelHelper
)
