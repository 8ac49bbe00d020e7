/*
 * Turns push-notification settings DTOs into the public notification settings. A module DTO
 * becomes user-level settings with one entry per recognised module, and an event DTO becomes
 * community-level settings with one entry per recognised event. Both paths drop entries whose
 * names the enums do not recognise, read every missing boolean as false, and derive a role filter
 * from the listen and ignore role-id lists through mapRolesFilter. The two public methods are
 * independent and keep no state between calls.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.permission.AmityRolesFilter
import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationModule
import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationModuleName
import com.elvivik.socialcloud.sdk.core.user.AmityUserNotificationSettings
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationEvent
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationEventName
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityNotificationSettings
import com.syvavia.ekosdk.internal.api.dto.EkoNotifiableEventDto
import com.syvavia.ekosdk.internal.api.dto.EkoNotifiableModuleDto
import com.syvavia.ekosdk.internal.api.dto.EkoPushNotificationEventDto
import com.syvavia.ekosdk.internal.api.dto.EkoPushNotificationModuleDto

internal class EkoPushNotificationMapper {

    /**
     * Each surviving event keeps its push and network flags, with null read as false, plus a role
     * filter; the output keeps the input order.
     */
    private fun mapCommunityEvents(events: List<EkoNotifiableEventDto>): List<AmityCommunityNotificationEvent> {
        // Names that enumOf maps to UNKNOWN_EVENT are dropped here, so an unrecognised name is
        // skipped rather than failing the whole list; the name is parsed again inside map because
        // the filter does not pass the parsed value on.
        return events.filter {
                    AmityCommunityNotificationEventName.enumOf(it.name) != AmityCommunityNotificationEventName.UNKNOWN_EVENT
                }
                .map { notificationEvent ->
                    val eventName = AmityCommunityNotificationEventName.enumOf(notificationEvent.name)

                    // The five branches differ only in which event subtype they build. Because
                    // unknown names were filtered out above, only a recognised name that none of
                    // these branches handles reaches else, and it aborts the whole mapping with a
                    // MALFORMED_DATA exception.
                    return@map when (eventName) {
                        AmityCommunityNotificationEventName.POST_CREATED -> {
                            // Example: isPushNotifiable true, isNetworkEnabled null and listen
                            // list ["r1"] give POST_CREATED with flags true and false and a filter
                            // limited to r1.
                            AmityCommunityNotificationEvent.POST_CREATED(
                                    notificationEvent.isPushNotifiable ?: false,
                                    notificationEvent.isNetworkEnabled ?: false,
                                    mapRolesFilter(
                                            notificationEvent.listenFromRoleIds,
                                            notificationEvent.ignoreFromRoleIds
                                    )
                            )
                        }
                        AmityCommunityNotificationEventName.POST_REACTED -> {
                            AmityCommunityNotificationEvent.POST_REACTED(
                                    notificationEvent.isPushNotifiable ?: false,
                                    notificationEvent.isNetworkEnabled ?: false,
                                    mapRolesFilter(
                                            notificationEvent.listenFromRoleIds,
                                            notificationEvent.ignoreFromRoleIds
                                    )
                            )
                        }
                        AmityCommunityNotificationEventName.COMMENT_CREATED -> {
                            AmityCommunityNotificationEvent.COMMENT_CREATED(
                                    notificationEvent.isPushNotifiable ?: false,
                                    notificationEvent.isNetworkEnabled ?: false,
                                    mapRolesFilter(
                                            notificationEvent.listenFromRoleIds,
                                            notificationEvent.ignoreFromRoleIds
                                    )
                            )
                        }
                        AmityCommunityNotificationEventName.COMMENT_REACTED -> {
                            AmityCommunityNotificationEvent.COMMENT_REACTED(
                                    notificationEvent.isPushNotifiable ?: false,
                                    notificationEvent.isNetworkEnabled ?: false,
                                    mapRolesFilter(
                                            notificationEvent.listenFromRoleIds,
                                            notificationEvent.ignoreFromRoleIds
                                    )
                            )
                        }
                        AmityCommunityNotificationEventName.COMMENT_REPLIED -> {
                            AmityCommunityNotificationEvent.COMMENT_REPLIED(
                                    notificationEvent.isPushNotifiable ?: false,
                                    notificationEvent.isNetworkEnabled ?: false,
                                    mapRolesFilter(
                                            notificationEvent.listenFromRoleIds,
                                            notificationEvent.ignoreFromRoleIds
                                    )
                            )
                        }
                        else -> throw AmityException.create(
                                "Unrecognized notification module",
                                null,
                                AmityError.MALFORMED_DATA
                        )
                    }
                }
    }

    /**
     * Mirrors mapCommunityEvents for user-level modules, which carry a single push flag and no
     * network flag; a name that enumOf maps to UNKNOWN_MODULE is dropped, and a recognised name
     * outside the three handled branches throws MALFORMED_DATA.
     */
    private fun mapUserEvents(events: List<EkoNotifiableModuleDto>): List<AmityUserNotificationModule> {
        return events.filter {
                    AmityUserNotificationModuleName.enumOf(it.moduleName) != AmityUserNotificationModuleName.UNKNOWN_MODULE
                }
                .map { notificationModule ->
                    val moduleName = AmityUserNotificationModuleName.enumOf(notificationModule.moduleName)

                    return@map when (moduleName) {
                        AmityUserNotificationModuleName.CHAT -> {
                            AmityUserNotificationModule.CHAT(
                                    notificationModule.isPushNotifiable ?: false,
                                    mapRolesFilter(
                                            notificationModule.listenFromRoleIds,
                                            notificationModule.ignoreFromRoleIds
                                    )
                            )
                        }
                        AmityUserNotificationModuleName.SOCIAL -> {
                            AmityUserNotificationModule.SOCIAL(
                                    notificationModule.isPushNotifiable ?: false,
                                    mapRolesFilter(
                                            notificationModule.listenFromRoleIds,
                                            notificationModule.ignoreFromRoleIds
                                    )
                            )
                        }
                        AmityUserNotificationModuleName.VIDEO_STREAMING -> {
                            AmityUserNotificationModule.VIDEO_STREAMING(
                                    notificationModule.isPushNotifiable ?: false,
                                    mapRolesFilter(
                                            notificationModule.listenFromRoleIds,
                                            notificationModule.ignoreFromRoleIds
                                    )
                            )
                        }
                        else -> throw AmityException.create(
                                "Unrecognized notification module",
                                null,
                                AmityError.MALFORMED_DATA
                        )
                    }
                }
    }

    // No role lists means all roles; a listen list takes precedence over an ignore list
    private fun mapRolesFilter(listenFrom: List<String>? = null, ignoreFrom: List<String>? = null): AmityRolesFilter {
        // Worked cases: listen ["a"] with ignore ["b"] gives ONLY(a); null or empty listen with
        // ignore ["b"] gives NOT(b); both null or empty give All. The !! in the last branch cannot
        // throw, because reaching it means listen is null or empty, and the first branch has
        // already caught a null or empty ignore list in that case.
        return when {
            listenFrom.isNullOrEmpty() && ignoreFrom.isNullOrEmpty() -> AmityRolesFilter.All
            !listenFrom.isNullOrEmpty() -> AmityRolesFilter.ONLY(AmityRoles(listenFrom))
            else -> AmityRolesFilter.NOT(AmityRoles(ignoreFrom!!))
        }
    }

    /**
     * A null notifiableEvents list yields settings with no modules rather than an error, while
     * isEnabled still comes from the DTO's own flag, defaulting to false.
     */
    fun mapToUserNotificationSettings(pushNotificationModuleDto: EkoPushNotificationModuleDto): AmityUserNotificationSettings {
        return AmityUserNotificationSettings(
                isEnabled = pushNotificationModuleDto.isPushNotifiable ?: false,
                modules = if (pushNotificationModuleDto.notifiableEvents == null) {
                    emptyList()
                } else {
                    mapUserEvents(pushNotificationModuleDto.notifiableEvents)
                }
        )
    }

    /**
     * Same shape as the user variant: null events give an empty list, and a missing
     * isPushNotifiable is read as disabled.
     */
    fun mapToCommunityNotificationSettings(pushNotificationEventDto: EkoPushNotificationEventDto): AmityCommunityNotificationSettings {
        return AmityCommunityNotificationSettings(
                isEnabled = pushNotificationEventDto.isPushNotifiable ?: false,
                events = if (pushNotificationEventDto.notifiableEvents == null) {
                    emptyList()
                } else {
                    mapCommunityEvents(pushNotificationEventDto.notifiableEvents)
                }
        )
    }
}
