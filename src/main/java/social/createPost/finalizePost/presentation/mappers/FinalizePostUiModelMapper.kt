/*
 * Declares the dependencies of the finalize-post UI model mapper. The pre-post mapper, profile
 * mapper and date formatter are kept as public properties, while the predefined-text mapper and
 * points formatter are constructor-only parameters.
 */
package social.createPost.finalizePost.presentation.mappers

import social.core.helpers.InfluencerPointsFormatter
import social.core.helpers.SocialDateFormatter
import social.core.presentation.mappers.predefinedText.PredefinedTextMapper
import social.core.presentation.mappers.prePost.PrePostUiModelMapper
import social.profile.presentation.mappers.ProfileUiModelMapper

class FinalizePostUiModelMapper(
    val prePostUiModelMapper: PrePostUiModelMapper,
    val profileUiModelMapper: ProfileUiModelMapper,
    predefinedTextListUiModelMapper: PredefinedTextMapper,
    influencerPointsFormatter: InfluencerPointsFormatter,
    val socialDateFormatter: SocialDateFormatter
)
