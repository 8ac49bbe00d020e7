package com.selrinix.notificationcenter.features.preferences.data.mappers

import com.selrinix.notificationcenter.features.preferences.domain.model.MessageGroup

/**
 * A mapping function that sets the enabled state of a single preference within a [MessageGroup].
 * All other preferences in the group are carried forward unchanged.
 */
class PreferenceUpdateMapper(
    private val mapper: PreferenceMapper,
    private val preferenceId: Int,
    private val enabled: Boolean
) : (MessageGroup) -> MessageGroup {
    /**
     * Only preferences whose id equals preferenceId are changed; if none match, the group comes
     * back with equal contents. The mapper field is not read here.
     */
    override fun invoke(group: MessageGroup): MessageGroup = group.copy(
        preferences = group.preferences.map { pref ->
            if (pref.id == preferenceId) {
                pref.copy(isEnabled = enabled)
            } else {
                pref
            }
        }
    )
}
