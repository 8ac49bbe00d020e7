package stories.data.mappers

import com.selrinix.network.base.Converter
import stories.data.response.ThumbnailDto
import stories.domain.model.Thumbnail

/**
 * Thumbnail rewards use the same fallback rule as a story: mapped pills first, otherwise a single
 * pill built from the flat reward fields.
 */
class ThumbnailMapper : Converter<ThumbnailDto, Thumbnail> {
    override fun map(data: ThumbnailDto): Thumbnail {
        // The payload field subTitle goes into subTitle; the reward arguments are positional, in
        // the order type, pills, value, addition.
        return Thumbnail(
            enhanced = data.enhanced,
            landscapeBackgroundImage = data.landscapeBackgroundImage,
            backgroundImage = data.backgroundImage,
            logoImage = data.logoImage,
            profileIcon = data.profileIcon,
            title = data.title,
            subTitle = data.subTitle,
            rewards = RewardPillMapper.rewardPillsOrFallback(
                data.rewardType,
                data.rewards,
                data.rewardValue,
                data.rewardTextAddition
            ),
        )
    }
}
