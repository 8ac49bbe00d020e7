package com.elvivik.socialcloud.sdk.social.community

import com.syvavia.ekosdk.internal.usecase.channel.BanUsersCommunityUseCase
import com.syvavia.ekosdk.internal.usecase.channel.UnBanUsersCommunityUseCase
import com.syvavia.ekosdk.internal.usecase.community.AddRolesUseCase
import com.syvavia.ekosdk.internal.usecase.community.RemoveRolesUseCase

import io.reactivex.Completable

/**
 * Every operation here targets only the community id fixed at construction, and each call builds a
 * fresh use case, so no state is shared between calls.
 */
class AmityCommunityModeration(private val communityId: String) {

    /**
     * Add role to list of users
     *
     * @param role: Community role (eg: moderator, etc) to be added
     * @param userIds: list of userIds to be added with role
     *
     * @return Completable
     */
    fun addRole(role: String, userIds: List<String>): Completable {
        // A single role is wrapped in a one-element list, so single and multi-role calls take the
        // same path.
        return addRoles(listOf(role), userIds)
    }

    /**
     * Add roles to list of users
     *
     * @param roles: Community roles (eg: moderator, etc) to be added
     * @param userIds: list of userIds to be added with roles
     *
     * @return Completable
     */
    fun addRoles(roles: List<String>, userIds: List<String>): Completable {
        // The returned Completable carries the result; this method only builds it.
        return AddRolesUseCase()
                .execute(communityId, roles, userIds)
    }

    /**
     * Ban users from community
     *
     * @param userIds: list of userIds to be added to ban list
     *
     * @return Completable
     */
    fun banUsers(userIds: List<String>): Completable {
        // Only the community id and the given user ids are passed on; how duplicates or an empty
        // list are treated is left to the use case.
        return BanUsersCommunityUseCase()
                .execute(communityId, userIds)
    }

    /**
     * Remove role from list of users
     *
     * @param role: Community role (eg: moderator, etc) to be removed
     * @param userIds: list of userIds to be removed with role
     *
     * @return Completable
     */
    fun removeRole(role: String, userIds: List<String>): Completable {
        // Mirrors addRole: one role becomes a one-element list before delegating.
        return removeRoles(listOf(role), userIds)
    }

    /**
     * Remove roles from list of users
     *
     * @param roles: Community roles (eg: moderator, etc) to be removed
     * @param userIds: list of userIds to be removed with roles
     *
     * @return Completable
     */
    fun removeRoles(roles: List<String>, userIds: List<String>): Completable {
        return RemoveRolesUseCase()
                .execute(communityId, roles, userIds)
    }

    /**
     * Unban users from community
     *
     * @param userIds: list of userIds to unban
     *
     * @return Completable
     */
    fun unbanUsers(userIds: List<String>): Completable {
        // Counterpart of banUsers, taking the same community id and user ids.
        return UnBanUsersCommunityUseCase()
                .execute(communityId, userIds)
    }
}
