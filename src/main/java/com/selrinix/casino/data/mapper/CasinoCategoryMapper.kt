package com.selrinix.casino.data.mapper

import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.enums.CasinoCategoryDataSourceType
import com.selrinix.casino.model.enums.CasinoCategoryLabel
import com.selrinix.casino.model.enums.CasinoCategoryLayout
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.network.model.CategoryDto

/**
 * Maps each game DTO itself and passes no jackpot pool, so the category gets empty pool code and
 * name.
 */
fun CategoryDto.toCasinoCategory(): CasinoCategory =
    toCasinoCategoryWithJackpot(
        games.map { it.toCasinoGameViewModel() }
    )

/**
 * Games come in already mapped so callers can supply them; unknown type, layout or label keys fall
 * back to DEFAULT, CAROUSEL and NO_LABEL instead of failing.
 */
fun CategoryDto.toCasinoCategoryWithJackpot(
    games: List<CasinoGameViewModel>,
    jackpotPoolCode: String = "",
    jackpotPoolName: String = "",
): CasinoCategory =
    CasinoCategory(
        id = id,
        title = title,
        subTitle = subTitle,
        iconUrl = imageUrl,
        slug = slug,
        backgroundImage = backgroundImage,
        avatarImage = avatarImage,
        categoryType = (CasinoCategoryType.map[categoryType]
            ?: CasinoCategoryType.DEFAULT),
        layout = (CasinoCategoryLayout.map[layoutType]
            ?: CasinoCategoryLayout.CAROUSEL),
        dataSource = CasinoCategoryDataSourceType.fromValue(dataSource.dataSourceType),
        algorithmTypeId = dataSource.algorithmTypeId,
        games = games,
        label = (CasinoCategoryLabel.map[label] ?: CasinoCategoryLabel.NO_LABEL),
        numberOfGames = numberOfGames,
        videoUrl = videoUrl,
        videoPoster = videoPoster,
        regulatoryText = regulatoryText,
        jackpotPoolCode = jackpotPoolCode,
        jackpotPoolName = jackpotPoolName,
        providers = providers.map { it.toGameProvider() },
        showTags = showTags,
        excludedTags = excludedTags,
        generatedId = generatedId
    )

/**
 * Categories built on the device rather than fetched (no file declared it; written from its callers and the casino
 * code that builds the same category by hand, OnViewAllBetanoJackpotsGamesClicked).
 */
object CasinoCategoryMapper {
    /**
     * The jackpots category a game click refers to: id -1 and an empty name mark it as built locally; only the slug
     * and the category type carry meaning, and it holds no games.
     */
    fun fakeCasinoCategoryJackpots(slug: String, categoryType: CasinoCategoryType): CasinoCategory =
        CategoryDto(-1, "", _slug = slug, _categoryType = categoryType.value).toCasinoCategoryWithJackpot(emptyList())
}
