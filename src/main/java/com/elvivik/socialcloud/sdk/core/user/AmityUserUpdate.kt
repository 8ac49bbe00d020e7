/*
 * Updates a user's profile. The Builder collects optional fields, and build packs them into a
 * UserUpdateOption. update then sends that option with the user id through UpdateUserUseCase and
 * returns the updated user as a Single. The option is fixed once build runs, so later changes to
 * the Builder do not affect an AmityUserUpdate that already exists.
 */
package com.elvivik.socialcloud.sdk.core.user

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.repository.user.UserUpdateOption
import com.syvavia.ekosdk.internal.usecase.user.UpdateUserUseCase
import com.google.gson.JsonObject

import io.reactivex.Single

class AmityUserUpdate
internal constructor(
        private val userId: String,
        private val option: UserUpdateOption
) {

    // Each call creates a new use case and Single from the same option, so calling it repeatedly
    // sends the same change each time.
    fun update(): Single<AmityUser> {
        return updateUser()
    }

    class Builder
    // The constructor is internal, so the Builder cannot be created from outside the module. Each
    // instance is tied to one user id.
    internal constructor(
            private val userId: String
    ) {
        // Each of these fields stays null unless its setter is called. build passes every field
        // as-is, nulls included.
        private var displayName: String? = null
        private var roles: AmityRoles? = null
        private var permissions: AmityPermissions? = null
        private var metadata: JsonObject? = null
        private var avatarFileId: String? = null
        private var avatarCustomUrl: String? = null
        private var description: String? = null

        fun displayName(displayName: String): Builder {
            this.displayName = displayName
            return this
        }

        private fun roles(roles: AmityRoles): Builder {
            this.roles = roles
            return this
        }

        private fun permissions(permissions: AmityPermissions): Builder {
            this.permissions = permissions
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        // Only the image's file id is kept, not the image object itself.
        fun avatar(avatar: AmityImage): Builder {
            this.avatarFileId = avatar.getFileId()
            return this
        }

        fun avatarCustomUrl(avatarCustomUrl: String): Builder {
            this.avatarCustomUrl = avatarCustomUrl
            return this
        }

        fun description(description: String): Builder {
            this.description = description
            return this
        }

        fun build(): AmityUserUpdate {
            // The arguments are positional and must follow UserUpdateOption's parameter order.
            // avatarFileId, avatarCustomUrl and description are all Strings, so swapping any of
            // them would still compile while sending the wrong values.
            val option = UserUpdateOption(
                    displayName, roles, permissions, metadata, avatarFileId, avatarCustomUrl,
                    description
            )
            return AmityUserUpdate(userId, option)
        }
    }

    private fun updateUser(): Single<AmityUser> {
        return UpdateUserUseCase().execute(userId, option)
    }
}
