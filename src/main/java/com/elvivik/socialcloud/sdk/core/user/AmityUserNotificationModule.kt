/*
 * Describes which notification modules a user has switched on and for which roles. The sealed base
 * carries an enabled flag and a role filter. SOCIAL, CHAT and VIDEO_STREAMING have internal
 * constructors, so callers cannot create them directly and instead get a MODIFIER from their
 * companion enable or disable. A MODIFIER records one requested change: the module name, on or
 * off, and a role filter that its init resolves into either included or excluded roles.
 */
package com.elvivik.socialcloud.sdk.core.user

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.permission.AmityRolesFilter

sealed class AmityUserNotificationModule(val isEnabled: Boolean, val rolesFilter: AmityRolesFilter) {

    class MODIFIER internal constructor(
        internal val moduleName: AmityUserNotificationModuleName,
        internal val isEnabled: Boolean,
        filter: AmityRolesFilter? = null,
    ) {
        /**
         * Only the init block assigns these two properties. Of the two, exactly one ends up
         * non-null and the other stays null.
         */
        internal var includedRoles: AmityRoles? = null
            private set
        internal var excludedRoles: AmityRoles? = null
            private set

        init {
            // ONLY fills includedRoles and NOT fills excludedRoles. A null filter, or any other
            // filter type, falls to else and sets includedRoles to an empty AmityRoles.
            when (filter) {
                is AmityRolesFilter.ONLY -> {
                    this.includedRoles = filter.roles
                }
                is AmityRolesFilter.NOT -> {
                    this.excludedRoles = filter.roles
                }
                else -> {
                    this.includedRoles = AmityRoles()
                }
            }
        }
    }

    class SOCIAL internal constructor(isEnabled: Boolean, rolesFilter: AmityRolesFilter) :
        AmityUserNotificationModule(isEnabled, rolesFilter) {
        companion object {
            /**
             * With no filter, the MODIFIER ends up with an empty includedRoles and a null
             * excludedRoles.
             */
            fun enable(filter: AmityRolesFilter? = null) =
                MODIFIER(
                    moduleName = AmityUserNotificationModuleName.SOCIAL,
                    isEnabled = true,
                    filter = filter
                )

            /**
             * No filter is passed here, so a disabled MODIFIER also gets an empty includedRoles.
             */
            fun disable() = MODIFIER(
                moduleName = AmityUserNotificationModuleName.SOCIAL,
                isEnabled = false
            )
        }
    }

    class CHAT internal constructor(isEnabled: Boolean, rolesFilter: AmityRolesFilter) :
        AmityUserNotificationModule(isEnabled, rolesFilter) {
        companion object {
            fun enable(filter: AmityRolesFilter? = null) =
                MODIFIER(
                    moduleName = AmityUserNotificationModuleName.CHAT,
                    isEnabled = true,
                    filter = filter
                )

            fun disable() = MODIFIER(
                moduleName = AmityUserNotificationModuleName.CHAT,
                isEnabled = false
            )
        }
    }

    class VIDEO_STREAMING internal constructor(isEnabled: Boolean, rolesFilter: AmityRolesFilter) :
        AmityUserNotificationModule(isEnabled, rolesFilter) {
        companion object {
            fun enable(filter: AmityRolesFilter? = null) =
                MODIFIER(
                    moduleName = AmityUserNotificationModuleName.VIDEO_STREAMING,
                    isEnabled = true,
                    filter = filter
                )

            fun disable() = MODIFIER(
                moduleName = AmityUserNotificationModuleName.VIDEO_STREAMING,
                isEnabled = false
            )
        }
    }
}
