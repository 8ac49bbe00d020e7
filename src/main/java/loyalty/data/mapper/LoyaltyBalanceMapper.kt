/*
 * Converts a how-to-play instruction DTO into the domain model, picking the medium image on
 * tablets and the small image otherwise, and passing the title and HTML subtitle through as title
 * and body.
 */
package loyalty.data.mapper

import common.helpers.AppUtils
import common.mappers.DtoMapper
import loyalty.data.response.LoyaltyHowToPlayInstructionDto
import loyalty.domain.model.HowToPlayInstruction

object LoyaltyBalanceMapper : DtoMapper<LoyaltyHowToPlayInstructionDto, HowToPlayInstruction> {

    override fun map(dto: LoyaltyHowToPlayInstructionDto): HowToPlayInstruction {
        val imageUrl = if (AppUtils.isTablet()) {
            dto.imageMediumUrl
        } else {
            dto.imageSmallUrl
        }
        return HowToPlayInstruction(image = imageUrl, title = dto.title, body = dto.subTitleHtml)
    }
}
