package social.ui.components.followRequests

import social.followrequests.presentation.models.RequestProfileUiModel

/**
 * Key selector that maps a request profile to its id.
 */
internal val idProperty: (RequestProfileUiModel) -> Long = RequestProfileUiModel::id
