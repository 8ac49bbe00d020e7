/*
 * Wraps a RelationshipButtonMapper given at construction and exposes it as a read-only property.
 */
package social.core.presentation.helpers.followers

import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.presentation.mappers.RelationshipButtonMapper

class FollowerStatusMapper(
    relationshipStatusMapper: RelationshipStatusMapper,
    val relationshipButtonUiModelMapper: RelationshipButtonMapper,
)
