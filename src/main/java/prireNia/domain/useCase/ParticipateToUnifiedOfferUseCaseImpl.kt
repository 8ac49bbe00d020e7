/*
 * Sends a participation request for a unified offer and turns the outcome into a cold flow of
 * ParticipateResult. On success the response is read as a participate action and mapped into the
 * navigation action carried by Success. On error the message comes from the error response body's
 * details when usable, or from a generic resource string.
 */
package prireNia.domain.useCase

import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.selrinix.network.states.ResultState
import com.selrinix.ui.utils.UiText
import common.controllers.bonus.BonusApi
import common.helpers.serializers.GsonSerializer
import common.models.rewards.domain.offer.OfferActionModel
import ralmeTec.data.model.all.ParticipateActionDto
import ralmeTec.domain.mapper.OfferActionMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import prireNia.data.model.UnifiedOfferErrorResponseDto

internal class ParticipateToUnifiedOfferUseCaseImpl(
    private val bonusServiceController: BonusApi,
    private val offerActionMapper: OfferActionMapper,
    private val serializerHelper: GsonSerializer,
) {
    fun participateToUnifiedOffer(postUrl: String): Flow<ParticipateResult> =
        flow {
            // The request runs inside the flow builder, so nothing is sent until the flow is
            // collected, and each collection sends it again.
            when (val result = bonusServiceController.getDashboard(postUrl)) {
                is ResultState.SuccessState -> {
                    // Null data or a null action both give a null actionDto, which is passed on to
                    // the mapper.
                    val actionDto = (result.data as ParticipateActionDto?)?.action
                    val actionModel = OfferActionMapper.toActionModel(actionDto)
                    emit(
                        ParticipateResult.Success(
                            navigationAction = actionModel
                        )
                    )
                }

                is ResultState.ErrorState -> {
                    val exception = result.exception
                    // Resource-based text used whenever no usable details come back from the
                    // server.
                    val debugMessage = UiText.ResourceText(R.string.dashboard___generic_participate_error)
                    // Prefer the details sent in the error response body, else fall back to the generic message
                    val message =
                        (exception as? VolleyError)?.networkResponse?.data?.let { response ->
                            runCatching {
                                // Decodes the raw body bytes as UTF-8 before parsing. runCatching
                                // turns a parse failure into null, so a malformed body ends on the
                                // generic text instead of throwing. For example, a non-Volley
                                // exception, a missing response body, or a body whose details is
                                // an empty string all give the generic message.
                                val responseBody = String(response, Charsets.UTF_8)
                                serializerHelper.fromJson<UnifiedOfferErrorResponseDto>(
                                    json = responseBody,
                                    type = UnifiedOfferErrorResponseDto::class.java
                                )
                            }.getOrNull()
                        }?.details?.takeIf { it.isNotEmpty() }?.let {
                            UiText.DynamicText(
                                it
                            )
                        } ?: debugMessage

                    emit(ParticipateResult.Error(message = message))
                }
            }
        }

    /**
     * Success and Error are the two results this use case emits.
     */
    sealed interface ParticipateResult {
        data class Error(val message: UiText) : ParticipateResult

        /**
         * navigationAction is nullable because the action can be missing from the response.
         */
        data class Success(val navigationAction: OfferActionModel?) : ParticipateResult
    }
}
