package casino.usecase.filters

import casino.interfaces.CasinoApi
import casino.models.CasinoTab
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.network.model.CasinoFilterDto
import com.selrinix.casino.network.model.CasinoFilteredGamesCountDto
import com.selrinix.network.states.ResultState
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetFilteredGamesCountUseCaseTest {

    private var answer: ResultState<CasinoFilteredGamesCountDto> = ResultState.SuccessState(CasinoFilteredGamesCountDto(12))
    private val asked = mutableListOf<Pair<List<CasinoFilterDto>, CasinoTab>>()

    @Suppress("UNCHECKED_CAST")
    private val useCase = GetFilteredGamesCountUseCase(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CasinoApi::class.java)) { _, method, args ->
            check(method.name == "getTabGames") { "unexpected call ${method.name}" }
            asked += (args[0] as List<CasinoFilterDto>) to (args[1] as CasinoTab)
            answer
        } as CasinoApi,
        DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
    )

    private val tab = CasinoTab(id = 4, title = "Slots")

    private fun count(vararg filters: Filter) = runBlocking { useCase.execute(arrayListOf(*filters), tab) }

    @Test
    fun theAppliedFiltersAreSentForTheTabAndTheMatchingCountComesBack() {
        val result = count(Filter("hot", "Hot", "themes", "Hot games", true), Filter("egypt", "Egypt", "themes", "Egypt games", true))

        assertEquals(Result2.Success(12), result)
        val (filters, sentTab) = asked.single()
        assertEquals(tab, sentTab)
        assertEquals(listOf("themes/hot/Hot", "themes/egypt/Egypt"), filters.map { "${it.sectionId}/${it.id}/${it.label}" })
    }

    @Test
    fun anAnswerWithoutBodyCountsNoGamesAndAFailedCallIsAFailure() {
        answer = ResultState.SuccessState(null)
        assertEquals(Result2.Success(0), count())

        val offline = IOException("offline")
        answer = ResultState.ErrorState(offline)
        assertEquals(Result2.Failure(offline), count())
    }
}
