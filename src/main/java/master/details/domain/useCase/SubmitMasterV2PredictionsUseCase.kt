/*
 * Sends a campaign's prediction answers to the bonus service and turns the response into an
 * overview UI model. Submission runs only when the returned cold flow is collected, and it emits
 * at most one Result2 for each collection. A successful response with progress is written to the
 * shared MasterDetailsStateHolder before the overview is built from that holder's details. An
 * error response resets the holder instead.
 */
package master.details.domain.useCase

import com.selrinix.network.states.ResultState
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.exceptions.NullDataException
import common.controllers.bonus.BonusApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import master.details.data.MasterDetailsStateHolder
import master.details.data.model.ScorePayloadDto
import master.details.data.model.predictions.PredictionSubmission
import master.details.data.model.predictions.PredictionsRequest
import master.details.domain.mapping.MasterV2OverviewMapper
import master.details.domain.models.MasterV2Prediction
import master.details.ui.overview.models.OverviewUiModel

class SubmitMasterV2PredictionsUseCase(
    private val bonusServiceController: BonusApi,
    private val overviewMapper: MasterV2OverviewMapper,
    private val dispatcherProvider: DispatcherProvider,
    private val cache: MasterDetailsStateHolder,
) {

    fun submitPredictions(
        campaignId: String,
        predictions: List<MasterV2Prediction>,
    ): Flow<Result2<OverviewUiModel>> = flow {
        // Each prediction becomes one submission, kept in the same order, and the score payload is
        // copied only when it is present.
        val submissions =
            predictions.map { prediction ->
                // -1 marks a missing answer
                val safeAnswerId = prediction.answerId.takeIf { it != -1L }
                PredictionSubmission(
                    questionId = prediction.questionId,
                    answerId = safeAnswerId,
                    scorePayload = prediction.scorePayload?.let { payload ->
                        ScorePayloadDto(
                            homeTeamScore = payload.homeTeamScore,
                            awayTeamScore = payload.awayTeamScore,
                        )
                    },
                )
            }

        // This request runs inside the flow block, so it is sent again on every collection and
        // runs on the default dispatcher set by flowOn below.
        val result = bonusServiceController.updatePredictionProgress(
            masterId = campaignId,
            predictionRequest = PredictionsRequest(predictions = submissions),
        )

        when (result) {
            is ResultState.SuccessState -> {
                val progress = result.data
                if (progress != null) {
                    // Progress is cached first because the overview is built from details read out
                    // of the cache state, together with an empty global leaderboard.
                    cache.updateProgress(progress)
                    emit(
                        Result2.Success(
                            overviewMapper.buildOverview(
                                details = cache.state.value.details,
                                progress = progress,
                                globalLeaderboard = emptyList(),
                            ),
                        ),
                    )
                } else {
                    // A success response without a body becomes a NullDataException failure rather
                    // than an overview.
                    emit(Result2.Failure(NullDataException()))
                }
            }
            is ResultState.ErrorState -> {
                // The cached state is cleared before the failure is emitted, so collectors receive
                // the error only after the reset.
                cache.reset()
                emit(Result2.Failure(result.exception))
            }
        }
    }.flowOn(dispatcherProvider.defaultDispatcher)
}
