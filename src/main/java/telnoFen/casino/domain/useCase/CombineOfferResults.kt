/*
 * Builds one casino stake offer result from two separately fetched results: the offer's static
 * content and the user's progress. The model is assembled only when both are Success. Nullable
 * detail fields fall back to empty strings, and the header is hidden in widget mode. The terms
 * expansion flag is read from the setup configuration and defaults to false. In every other case a
 * single failure is returned.
 */
package telnoFen.casino.domain.useCase

import com.betano.sportsbook.R
import com.selrinix.utils.Result
import com.selrinix.utils.exceptions.NullDataException
import telnoFen.casino.data.model.CasinoStakeOfferDto
import telnoFen.casino.data.model.CasinoStakeOfferProgressDto
import telnoFen.casino.domain.mapping.CasinoStakeOfferDtoMapper
import telnoFen.casino.domain.mapping.CasinoStakeOfferMapper
import telnoFen.casino.domain.model.CasinoStakeOfferModel
import telnoFen.casino.domain.model.CasinoStakeOfferRules
import telnoFen.casino.domain.model.CasinoStakeOfferStaticInfo
import telnoFen.common.domain.mapping.toRewardsModel
import telnoFen.common.domain.model.StakeOfferBanner
import telnoFen.sportsbook.domain.model.StakeOfferTerms

// Merges offer details and progress into one model; an offer failure is reported before a progress failure.
private fun combineOffer(
    offer: Result<CasinoStakeOfferDto?>,
    progress: Result<CasinoStakeOfferProgressDto?>,
    mapper: CasinoStakeOfferMapper,
    inWidget: Boolean,
) = if (offer is Result.Success && progress is Result.Success) {
    // A Success holding null details is still combined rather than treated as a failure, so title,
    // image, rules and terms all become empty strings.
    val detailsDto = offer.value
    val progressDto = progress.value
    Result.Success(
        value = CasinoStakeOfferModel(
            userInfo = CasinoStakeOfferDtoMapper.toDomainModel(progressDto, inWidget),
            staticInfo = CasinoStakeOfferStaticInfo(
                headerVisible = !inWidget,
                banner = StakeOfferBanner(
                    title = detailsDto?.title.orEmpty(),
                    imageUrl = detailsDto?.imageUrl.orEmpty(),
                    labelId = R.string.stake_offer___casino_label,
                    labelImageResId = R.drawable.ic_offer_casino
                ),
                rewards = detailsDto?.rewards.toRewardsModel(),
                rules = CasinoStakeOfferRules(
                    rulesHtml = detailsDto?.article?.howToPlay.orEmpty()
                ),
                terms = StakeOfferTerms(
                    termsHtml = detailsDto?.article?.termsAndConditions.orEmpty(),
                    expandedByDefault = mapper.configurationController.getSetupConfig().casinoStakeOffersConfig?.autoExpandTerms ?: false
                )
            )
        )
    )
} else {
    // Reached when at least one side is not Success; if neither side is a Failure, the result is a
    // NullDataException failure.
    when {
        offer is Result.Failure -> Result.Failure(offer.exception)
        // Example: offer Failure(A) with progress Failure(B) yields Failure(A), and B is
        // discarded.
        progress is Result.Failure -> Result.Failure(progress.exception)
        else -> Result.Failure(NullDataException())
    }
}
