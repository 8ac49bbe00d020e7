/*
 * Combines two BonusApi requests for one offer, the details and the user's progress, into a single
 * sports stake offer model. Each request sits in its own cold flow that turns the ResultState into
 * a Result2. A success with null data becomes a NullDataException failure. invoke maps the
 * progress into user info through the mapper's progress mapper and builds the banner, rewards,
 * rules and terms from the details.
 */
package telnoFen.sportsbook.domain.useCase

import com.betano.sportsbook.R
import com.selrinix.network.states.ResultState
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.exceptions.NullDataException
import common.controllers.bonus.BonusApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import telnoFen.common.domain.mapping.toRewardsModel
import telnoFen.common.domain.model.StakeOfferBanner
import telnoFen.sportsbook.data.model.SportsStakeOfferDto
import telnoFen.sportsbook.data.model.SportsStakeOfferProgressDto
import telnoFen.sportsbook.domain.mapping.StakeOffersMapper
import telnoFen.sportsbook.domain.model.SportsStakeOfferModel
import telnoFen.sportsbook.domain.model.SportsStakeOfferRules
import telnoFen.sportsbook.domain.model.SportsStakeOfferStaticInfo
import telnoFen.sportsbook.domain.model.StakeOfferTerms

internal class GetSportsStakeOfferUseCase(
    val bonusServiceController: BonusApi,
    val mapper: StakeOffersMapper,
    val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Fetches the stake and get sports offer details.
     */
    fun getOfferDetails(offerId: String): Flow<Result2<SportsStakeOfferDto>> = flow {
        // The request runs only when the flow is collected, and runs again on every new
        // collection. An error state forwards its own exception unchanged.
        when (val response = bonusServiceController.getSportsbookStakeOfferDetails(offerId)) {
            is ResultState.SuccessState ->
                response.data?.let { emit(Result2.Success(it)) }
                    ?: emit(Result2.Failure(NullDataException()))

            is ResultState.ErrorState -> emit(Result2.Failure(response.exception))
        }
    }

    /**
     * Fetches the stake and get sports offer progress.
     */
    fun getOfferProgress(offerId: String): Flow<Result2<SportsStakeOfferProgressDto>> = flow {
        // Same conversion as for the details: null data gives a NullDataException failure, and an
        // error state passes its exception through.
        when (val response = bonusServiceController.getSportsbookProgress(offerId)) {
            is ResultState.SuccessState ->
                response.data?.let { emit(Result2.Success(it)) }
                    ?: emit(Result2.Failure(NullDataException()))
            is ResultState.ErrorState -> emit(Result2.Failure(response.exception))
        }
    }

    /**
     * combine emits only after both flows have produced a value, so the result waits for both
     * requests. Each source emits at most once per collection, so at most one combined Result2
     * comes out.
     */
    operator fun invoke(offerId: String): Flow<Result2<SportsStakeOfferModel>> =
        combine(
            getOfferDetails(offerId),
            getOfferProgress(offerId),
        ) { details, progress ->
            when {
                details is Result2.Success && progress is Result2.Success -> {
                    val detailsData = details.value
                    val progressData = progress.value

                    val userInfo = mapper.progressMapper.map(input = progressData)
                    // A null title or image URL becomes an empty string, and a missing article
                    // gives empty rules and terms HTML. Terms start expanded only when
                    // autoExpandTerms is exactly true, so a null config or flag keeps them
                    // collapsed.
                    val staticInfo = SportsStakeOfferStaticInfo(
                        banner = StakeOfferBanner(
                            title = detailsData.title.orEmpty(),
                            imageUrl = detailsData.imageUrl.orEmpty(),
                            subTitle = R.string.stake_offer___sports_label,
                            badgeIcon = R.drawable.ic_offer_sports,
                        ),
                        rewards = detailsData.rewards.toRewardsModel(),
                        rules = SportsStakeOfferRules(
                            rulesHtml = detailsData.article?.howToPlay ?: "",
                        ),
                        terms = StakeOfferTerms(
                            termsHtml = detailsData.article?.termsAndConditions ?: "",
                            expandedByDefault = mapper.localConfiguration.getConfig().sportsStakeOffersConfig?.autoExpandTerms == true,
                        ),
                    )
                    // The terms start expanded only when the sports stake offers config asks for it
                    // (shouldExpandTermsAndConditions); a missing config means collapsed.
                    Result2.Success(
                        SportsStakeOfferModel(
                            userInfo = userInfo,
                            staticInfo = staticInfo,
                        ),
                    )
                }
                // The details failure is checked first, so when both requests fail, the details
                // exception is returned. For example, details Success with progress Failure(e)
                // skips this branch and yields Failure(e).
                details is Result2.Failure -> Result2.Failure(details.exception)
                progress is Result2.Failure -> Result2.Failure(progress.exception)
                else -> Result2.Failure(NullDataException())
            }
        }
}
