/*
 * Bundles collaborators for the profile main card. ProfileUiModelMapper reads its public count
 * formatter, relationship-button mapper and user repository directly, while the other two mappers
 * stay private.
 */
package social.profile.presentation.mappers

import social.core.helpers.SocialCountFormatter
import social.helpers.user.SocialUserRepository
import social.profile.data.mappers.RelationshipStatusMapper

class ProfileMainCardMapper(
    val socialNumberFormatter: SocialCountFormatter,
    private val relationshipStatusMapper: RelationshipStatusMapper,
    val relationshipButtonUiModelMapper: RelationshipButtonMapper,
    private val profileMainCardConnectionsUiModelMapper: ProfileMainCardConnectionsMapper,
    val profileHelper: SocialUserRepository,
)
