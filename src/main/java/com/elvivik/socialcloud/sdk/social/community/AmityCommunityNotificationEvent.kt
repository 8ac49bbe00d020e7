/*
 * Models community notification settings in two directions. The five sealed subclasses describe an
 * event's current state: its enabled flags and its roles filter. MODIFIER describes a requested
 * change. Callers build MODIFIER values through each subclass's companion enable or disable. A
 * list of them goes to AmityCommunityNotification.enable, which forwards it to
 * UpdateCommunityNotificationUseCase. Each companion is tied to its own
 * AmityCommunityNotificationEventName, so the event name in a modifier always matches the class it
 * was built from.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.permission.AmityRolesFilter

sealed class AmityCommunityNotificationEvent(
        val isEnabled: Boolean,
        val isNetworkEnabled: Boolean,
        val rolesFilter: AmityRolesFilter
) {

    class POST_CREATED(isEnabled: Boolean, isNetworkEnabled: Boolean, rolesFilter: AmityRolesFilter):
            AmityCommunityNotificationEvent(isEnabled, isNetworkEnabled, rolesFilter) {

        companion object {
            /**
             * The default null filter falls into MODIFIER's else branch, so enable() with no
             * argument yields an empty AmityRoles() as includedRoles rather than null.
             */
            fun enable(filter: AmityRolesFilter? = null): MODIFIER {
                return MODIFIER(AmityCommunityNotificationEventName.POST_CREATED, true, filter)
            }

            /**
             * No filter is passed, so a disabling modifier also carries an empty includedRoles and
             * a null excludedRoles.
             */
            fun disable(): MODIFIER {
                return MODIFIER(AmityCommunityNotificationEventName.POST_CREATED, false)
            }
        }
    }

    class POST_REACTED(isEnabled: Boolean, isNetworkEnabled: Boolean, rolesFilter: AmityRolesFilter):
            AmityCommunityNotificationEvent(isEnabled, isNetworkEnabled, rolesFilter) {

        companion object {
            fun enable(filter: AmityRolesFilter? = null): MODIFIER {
                return MODIFIER(AmityCommunityNotificationEventName.POST_REACTED, true, filter)
            }

            fun disable(): MODIFIER {
                return MODIFIER(AmityCommunityNotificationEventName.POST_REACTED, false)
            }
        }
    }

    class COMMENT_CREATED(isEnabled: Boolean, isNetworkEnabled: Boolean, rolesFilter: AmityRolesFilter):
            AmityCommunityNotificationEvent(isEnabled, isNetworkEnabled, rolesFilter) {

        companion object {
            fun enable(filter: AmityRolesFilter? = null): MODIFIER {
                return MODIFIER(AmityCommunityNotificationEventName.COMMENT_CREATED, true, filter)
            }

            fun disable(): MODIFIER {
                return MODIFIER(AmityCommunityNotificationEventName.COMMENT_CREATED, false)
            }
        }
    }

    class COMMENT_REACTED(isEnabled: Boolean, isNetworkEnabled: Boolean, rolesFilter: AmityRolesFilter):
            AmityCommunityNotificationEvent(isEnabled, isNetworkEnabled, rolesFilter) {

        companion object {
            fun enable(filter: AmityRolesFilter? = null): MODIFIER {
                return MODIFIER(AmityCommunityNotificationEventName.COMMENT_REACTED, true, filter)
            }

            fun disable(): MODIFIER {
                return MODIFIER(AmityCommunityNotificationEventName.COMMENT_REACTED, false)
            }
        }
    }

    class COMMENT_REPLIED(isEnabled: Boolean, isNetworkEnabled: Boolean, rolesFilter: AmityRolesFilter):
            AmityCommunityNotificationEvent(isEnabled, isNetworkEnabled, rolesFilter) {

        companion object {
            fun enable(filter: AmityRolesFilter? = null): MODIFIER {
                return MODIFIER(AmityCommunityNotificationEventName.COMMENT_REPLIED, true, filter)
            }

            fun disable(): MODIFIER {
                return MODIFIER(AmityCommunityNotificationEventName.COMMENT_REPLIED, false)
            }
        }
    }

    /**
     * Only eventName and isEnabled are kept as given; the filter itself is not stored but is split
     * into includedRoles or excludedRoles during init.
     */
    class MODIFIER(internal val eventName: AmityCommunityNotificationEventName, internal val isEnabled: Boolean, filter: AmityRolesFilter? = null) {

        /**
         * Each branch of init assigns exactly one of these two fields, and the private setters
         * keep any later writes inside this class.
         */
        internal var includedRoles: AmityRoles? = null
            private set
        internal var excludedRoles: AmityRoles? = null
            private set

        init {
            // Example: NOT(roles) gives excludedRoles = roles and includedRoles null, and
            // ONLY(roles) gives the reverse. A null filter, or any other kind, gives includedRoles
            // = AmityRoles() and excludedRoles null.
            when (filter) {
                is AmityRolesFilter.ONLY -> {
                    includedRoles = filter.roles
                }
                is AmityRolesFilter.NOT -> {
                    excludedRoles = filter.roles
                }
                else -> {
                    includedRoles = AmityRoles()
                }
            }
        }
    }

}
