/*
 * Declares a class with no body that receives five collaborators through its constructor; three
 * become private properties, while the avatar palette and relationship status mappers stay plain
 * constructor parameters rather than fields.
 */
package social.accountInfoCard.presentation.mappers

import social.core.helpers.InfluencerPointsFormatter
import social.core.presentation.analytics.mappers.AnalyticsUserTypeMapper
import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.presentation.mappers.AvatarPaletteMapper
import social.profile.presentation.mappers.RelationshipButtonMapper

class AccountInfoCardUiModelMapper(
    avatarPaletteUiModelMapper: AvatarPaletteMapper,
    private val influencerPointsFormatter: InfluencerPointsFormatter,
    private val analyticsUserTypeManager: AnalyticsUserTypeMapper,
    private val relationshipButtonUiModelMapper: RelationshipButtonMapper,
    relationshipStatusMapper: RelationshipStatusMapper
)
