/*
 * Maps one followers response page to Followers by converting each entry of data through
 * FollowerMapper. Absent data gives an empty list, and absent pagination gives hasNextPage false.
 */
package social.core.data.mappers.followers.mappers

import com.selrinix.network.base.Converter2
import social.core.data.models.followers.FollowersResponseDto
import social.core.domain.models.followers.Followers

class FollowersPageMapper(
    private val followerMapper: FollowerMapper,
) : Converter2<FollowersResponseDto, Followers> {

    override fun convert(data: FollowersResponseDto): Followers {
        return Followers(
            followers = data.data?.map { followerMapper.convert(it) } ?: emptyList(),
            hasNextPage = data.meta?.pagination?.hasNextPage ?: false
        )
    }
}
