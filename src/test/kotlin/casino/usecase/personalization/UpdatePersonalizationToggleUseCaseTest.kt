package casino.usecase.personalization

import casino.interfaces.CasinoApi
import com.selrinix.casino.network.model.UpdatePersonalizationToggleResponseDto
import com.selrinix.network.states.ResultState
import java.lang.reflect.Proxy
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class UpdatePersonalizationToggleUseCaseTest {

    private val sent = mutableListOf<List<Any?>>()

    /** The casino service answering the personalization update only, recording the flags it was sent. */
    private fun casinoApi(answer: ResultState<UpdatePersonalizationToggleResponseDto>): CasinoApi =
        Proxy.newProxyInstance(CasinoApi::class.java.classLoader, arrayOf(CasinoApi::class.java)) { _, method, args ->
            if (method.name != "updatePersonalization") throw UnsupportedOperationException(method.name)
            sent += listOf(args[0], args[1])
            answer
        } as CasinoApi

    @Test
    fun theServersAnswerDecidesTheToggleResultAndAMissingBodyCountsAsNotDone() = runTest {
        assertEquals(
            ToggleResult.SuccessResult(true),
            UpdatePersonalizationToggleUseCase(casinoApi(ResultState.SuccessState(UpdatePersonalizationToggleResponseDto(true))))(true, false),
        )
        assertEquals(
            ToggleResult.SuccessResult(false),
            UpdatePersonalizationToggleUseCase(casinoApi(ResultState.SuccessState(UpdatePersonalizationToggleResponseDto(false))))(false, null),
        )
        assertEquals(
            ToggleResult.SuccessResult(false),
            UpdatePersonalizationToggleUseCase(casinoApi(ResultState.SuccessState(null)))(null, true),
        )
        // Each flag goes to the service in its own slot, an unset one as null.
        assertEquals(listOf(listOf(true, false), listOf(false, null), listOf(null, true)), sent)
    }

    @Test
    fun aFailedRequestCarriesItsException() = runTest {
        val failure = IllegalStateException("offline")

        assertEquals(
            ToggleResult.ErrorResult(failure),
            UpdatePersonalizationToggleUseCase(casinoApi(ResultState.ErrorState(failure)))(true, true),
        )
    }
}
