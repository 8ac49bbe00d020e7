/*
 * Packs the community id, roles, membership filters and search keyword into the query map of an
 * AmityQueryToken, and passes ids, offline policy and collection name straight through.
 */
package com.syvavia.ekosdk.internal.data.model

import co.elvivik.rxremotemediator.AmityQueryToken
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.community.membership.query.AmityCommunityMembership

class CommunityMembershipSearchQueryToken(
    var communityId: String = "",
    var roles: AmityRoles = AmityRoles(),
    var filters: List<AmityCommunityMembership>? = null,
    var keyword: String? = null,
    offlinePolicy: String? = null,
    collectionName: String? = null,
    ids: List<String> = emptyList()
) : AmityQueryToken(mapOf( "communityId" to communityId,
    "roles" to roles,
    "memberships" to (filters ?: emptyList()),
    "search" to (keyword ?: "")), ids, offlinePolicy, collectionName)
