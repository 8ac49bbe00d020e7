/*
 * Groups communities with their related memberships, users, categories, files and feeds; each list
 * defaults to empty, and the class is open so a paged response can extend it.
 */
package com.syvavia.ekosdk.internal.api.dto

open class CommunityListDto(
        val communities: List<EkoCommunityDto> = listOf(),
        val communityUsers: List<EkoCommunityMembershipDto> = listOf(),
        val users: List<EkoUserDto> = listOf(),
        val categories: List<EkoCommunityCategoryDto> = listOf(),
        val files: List<EkoFileDto> = listOf(),
        val feeds: List<EkoFeedDto> = listOf()
)
