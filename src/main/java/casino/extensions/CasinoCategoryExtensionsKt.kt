/*
 * Builds a provider-jackpot category on the client from a slug and optional title, position and
 * jackpot pool data, by mapping a minimal DTO.
 */
package casino.extensions

import com.selrinix.casino.data.mapper.toCasinoCategoryWithJackpot
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.network.model.CategoryDto

/**
 * Builds a provider jackpot category locally from a slug, with no games attached.
 */
internal fun providerJackpotCategory(
    slug: String,
    title: String = "",
    position: Int = 0,
    jackpotPoolCode: String = "",
    jackpotPoolName: String = ""
): CasinoCategory {
    // Only title, slug and type are set. Other DTO fields keep their defaults, and the type is
    // fixed to provider jackpots.
    val categoryDto = CategoryDto(
        _title = title,
        _slug = slug,
        _categoryType = CasinoCategoryType.PROVIDER_JACKPOTS.value
    )
    return categoryDto.toCasinoCategoryWithJackpot(
        games = listOf(),
        jackpotPoolCode = jackpotPoolCode,
        jackpotPoolName = jackpotPoolName,
    ).apply {
        // The DTO has no position field, so it is written onto the mapped category. apply returns
        // that same category.
        this.position = position
    }
}
