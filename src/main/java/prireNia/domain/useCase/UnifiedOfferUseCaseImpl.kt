/*
 * Loads a unified offer's details from the bonus API and turns the outcome into a screen State. A
 * success with data is mapped into State.data. Every other outcome becomes a State whose error
 * model has hasError set. For errors, the HTTP response picks the kind: Login for an Unauthorized
 * status, ServerInner when the body yields a title, and GenericInner otherwise.
 */
package prireNia.domain.useCase

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import com.selrinix.network.utils.StatusCode
import com.selrinix.ui.utils.UiText
import common.controllers.bonus.BonusApi
import common.helpers.serializers.GsonSerializer
import common.models.rewards.domain.error.MyDashboardErrorModel
import common.models.rewards.domain.error.RewardsOfferError
import kotlin.text.Charsets
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import prireNia.data.model.UnifiedOfferErrorResponseDto
import prireNia.domain.mapper.UnifiedOfferMapper
import prireNia.ui.viewmodel.State
import prireNia.data.model.UnifiedOfferDto

/**
 * Класс описывает кейс данной фичи
 */
internal class UnifiedOfferUseCaseImpl(
    private val bonusServiceController: BonusApi,
    private val mapper: UnifiedOfferMapper,
    private val serializerHelper: GsonSerializer
) {

    /**
     * Получения детальной информации о бонусе
     *
     * @param [offerId] Unique ID of the offer
     * The flow is cold, so every collector triggers a fresh fetch of the offer.
     */
    fun getUnifiedOfferDetails(offerId: String): Flow<State> = flow {
        val result = bonusServiceController.getUnifiedOffers(offerId)
        // Emits one State per collection.
        emit(result.toUnifiedOfferState())
    }

    /**
     * Преобразует результат запроса (получатель) в состояние экрана
     */
    private suspend fun ResultState<UnifiedOfferDto>.toUnifiedOfferState(): State {
        // A success without data still gives an error State, but with no specific error kind set,
        // unlike the states built by errorState.
        return when (this) {
            is ResultState.SuccessState -> this.data?.let { State(data = mapper.mapTo(it)) }
                ?: State(
                    errorModel = MyDashboardErrorModel(hasError = true)
                )

            is ResultState.ErrorState -> {
                // isUnAuth is worked out first, yet it only matters once a body is present. A 401
                // with no body data falls into the GenericInner branch below.
                val networkResponse = (this.exception as? VolleyError)?.networkResponse
                val isUnAuth =
                    networkResponse != null && networkResponse.statusCode == StatusCode.Unauthorized.code
                val networkResponseData = networkResponse?.data
                // Non-Volley exceptions and responses without body bytes carry no server text, so
                // they get the generic error.
                if (this.exception !is VolleyError || networkResponseData == null) {
                    errorState(RewardsOfferError.GenericInner)
                } else {
                    // Any throwable while parsing, or a null parse result, leaves message null.
                    val message = try {
                        serializerHelper.fromJson<UnifiedOfferErrorResponseDto>(
                            String(networkResponseData, Charsets.UTF_8),
                            UnifiedOfferErrorResponseDto::class.java
                        )?.title
                    } catch (e: Throwable) {
                        null
                    }
                    if (isUnAuth) {
                        // Unauthorized always gives Login. The title becomes DynamicText, or null
                        // when parsing gave no title.
                        errorState(RewardsOfferError.Login(message?.let { UiText.DynamicText(it) }))
                    } else {
                        // For example, a 500 whose body has title "Offer expired" gives
                        // ServerInner("Offer expired"). An empty title is passed through as well,
                        // and only a null title falls back to GenericInner.
                        message?.let { errorState(RewardsOfferError.ServerInner(it)) } ?: errorState(
                            RewardsOfferError.GenericInner
                        )
                    }
                }
            }
        }
    }

    /**
     * Модель ошибки с текстом
     *
     * @param [error] Ошибка
     */
    private fun errorState(error: RewardsOfferError): State {
        // Wraps the chosen error kind in an error model flagged hasError, with no data set.
        return State(
            errorModel = MyDashboardErrorModel(
                hasError = true,
                error = error
            )
        )
    }
}
