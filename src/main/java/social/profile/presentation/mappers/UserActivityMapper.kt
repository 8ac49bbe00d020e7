/*
 * Only bundles an activity UI-model mapper and a generator helper wrapper as public constructor
 * properties.
 */
package social.profile.presentation.mappers

import social.core.presentation.helpers.GeneratorHelperWrapper
import social.core.presentation.mappers.activity.ActivityUiModelMapper

class UserActivityMapper(
    val userActivityModelMapper: ActivityUiModelMapper,
    val userActivityHelper: GeneratorHelperWrapper,
)
