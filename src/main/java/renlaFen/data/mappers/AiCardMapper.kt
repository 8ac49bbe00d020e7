/*
 * Turns the card status response into one AiCardState variant by switching on the numeric status
 * code. mapCard is the only public entry point and hands off to private helpers for the no-card
 * state, the images and the bet details. Most missing fields get fixed defaults (empty string,
 * false, 0, -1 or an empty list), so callers rarely see nulls. The image url and betBuilderId are
 * passed through unchanged and may still be null. The stake and win amounts go through
 * CurrencyFormatter before they reach the domain model.
 */
package renlaFen.data.mappers

import renlaFen.data.models.AiCardImageDto
import renlaFen.data.models.RenlaFenStatusDto
import renlaFen.data.models.BetInformationDto
import renlaFen.domain.models.AiCardImage
import renlaFen.domain.models.AiCardState
import renlaFen.domain.models.BetInformation
import renlaFen.domain.models.BetSelection
import renlaFen.domain.models.CardRarity
import renlaFen.domain.models.ImageStatus
import renlaFen.domain.models.SelectionInfo
import common.helpers.CurrencyFormatter

/**
 * Has no fields, so each call builds new domain objects from the given DTO alone.
 */
object AiCardMapper {
    /**
     * Maps the general API response to the main AICard domain model.
     */
    fun mapCard(dto: RenlaFenStatusDto): AiCardState = when (dto.status) {
        // Status 1 and the else branch both use mapBasicCard, so a null status also gives NoCard.
        AI_CARD_AVAILABLE -> mapBasicCard(dto)
        // A missing load time becomes 0 and a missing image list becomes an empty list. In
        // mapImage, a null id becomes 0, and a null or unknown status becomes ImageStatus.PENDING.
        AI_CARD_GENERATION_PENDING -> AiCardState.GenerationPending(
            loaderTimeInSeconds = dto.loadTimeInSeconds ?: 0,
            totalOdds = dto.totalOdds.orEmpty(),
            rarity = CardRarity.fromValue(dto.rarityId),
            images = dto.images?.map { mapImage(it) } ?: emptyList()
        )
        // Missing bet information becomes a BetInformation with five empty strings and no
        // selections, so this state never holds a null bet.
        AI_CARD_GENERATION_COMPLETED -> AiCardState.GenerationCompleted(
            canRegenerateImage = dto.canRegenerateImage ?: false,
            rarity = CardRarity.fromValue(dto.rarityId),
            images = dto.images?.map { mapImage(it) } ?: emptyList(),
            betInformation = dto.betInformation?.let { mapBetInformation(it) }
                ?: BetInformation("", "", "", "", "", emptyList())
        )
        // A missing cardId becomes -1, which is not a real id. A missing hideAmounts becomes
        // false, so amounts are shown.
        AI_CARD_FINALIZED -> AiCardState.CardFinalized(
            rarity = CardRarity.fromValue(dto.rarityId),
            selectedImageUrl = dto.selectedImageUrl.orEmpty(),
            betInformation = dto.betInformation?.let { mapBetInformation(it) }
                ?: BetInformation("", "", "", "", "", emptyList()),
            shareLink = dto.shareLink.orEmpty(),
            hideAmounts = dto.hideAmounts ?: false,
            cardId = dto.cardId ?: -1
        )
        else -> mapBasicCard(dto)
    }


    /**
     * Maps an individual image DTO to its domain model.
     */
    private fun mapImage(dto: AiCardImageDto): AiCardImage = AiCardImage(
        id = dto.id?.toLong() ?: 0,
        url = dto.url,
        status = dto.status?.let { value ->
            ImageStatus.entries.firstOrNull { it.value == value }
        } ?: ImageStatus.PENDING
    )

    /**
     * Rarity here, as in every other branch, comes from CardRarity.fromValue on rarityId, which
     * may be null.
     */
    private fun mapBasicCard(dto: RenlaFenStatusDto): AiCardState = AiCardState.NoCard(
        showOnboarding = dto.showOnboarding ?: false,
        totalOdds = dto.totalOdds.orEmpty(),
        rarity =CardRarity.fromValue(dto.rarityId)
    )

    /**
     * Maps bet information DTO to its domain model, formatting the stake and win amounts.
     */
    private fun mapBetInformation(dto: BetInformationDto): BetInformation = BetInformation(
        id = dto.id.orEmpty(),
        totalOdds = dto.totalOdds.orEmpty(),
        type = dto.type.orEmpty(),
        stakeAmount = CurrencyFormatter.formatAmountDefault(dto.stakeAmount.orEmpty()),
        winAmount = CurrencyFormatter.formatAmountDefault(dto.winAmount.orEmpty()),
        selections = dto.selections?.map {
            // A selection without selectionInfo gets SelectionInfo with empty name and odds.
            // betBuilderId is copied as is and may stay null.
            BetSelection(
                selectionInfo = it.selectionInfo?.let { info ->
                    SelectionInfo(
                        name = info.name.orEmpty(),
                        odds = info.odds.orEmpty()
                    )
                } ?: SelectionInfo("", ""),
                marketName = it.marketName.orEmpty(),
                eventName = it.eventName.orEmpty(),
                betBuilderId = it.betBuilderId
            )
        } ?: emptyList()
    )
}

/**
 * Status codes compared against RenlaFenStatusDto.status; values outside 1 to 4 map to NoCard.
 */
const val AI_CARD_GENERATION_PENDING: Int = 2
const val AI_CARD_GENERATION_COMPLETED: Int = 3
const val AI_CARD_FINALIZED: Int = 4
const val AI_CARD_AVAILABLE: Int = 1
