package gr.valdelor.sportsbook.live.repo

import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.ExceptionFailure
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.sportsbook.network.model.LeagueDescriptionV2Dto
import common.models.BaseResponse
import gr.valdelor.sportsbook.live.adapter.service.MyLiveService
import gr.valdelor.sportsbook.models.LiveLeagueDtoV2
import java.io.IOException
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class MyLiveFavoriteLeaguesRepositoryTest {

    private val leagues = LiveLeagueDtoV2(leaguesRaw = listOf(LeagueDescriptionV2Dto(leagueId = "17")))

    private class Service(private val answer: Outcome<BaseResponse<LiveLeagueDtoV2>, Unit?>) : MyLiveService {
        val calls = mutableListOf<Any>()
        override suspend fun getLiveFavouriteLeagues(isLive: Boolean) = answer.also { calls += isLive }
        override suspend fun addFavouriteLeagues(addRemoveFavoriteLeagueRequest: AddRemoveFavoriteLeagueRequest) =
            answer.also { calls += "add" to addRemoveFavoriteLeagueRequest }
        override suspend fun removeFavouriteLeagues(addRemoveFavoriteLeagueRequest: AddRemoveFavoriteLeagueRequest) =
            answer.also { calls += "remove" to addRemoveFavoriteLeagueRequest }
    }

    private fun answered(data: LiveLeagueDtoV2?) = SuccessResult(BaseResponse<LiveLeagueDtoV2>().apply { setData(data) })

    @Test
    fun theFavouriteLeaguesComeFromTheServiceWithTheLiveFlag() = runTest {
        val service = Service(answered(leagues))

        assertSame(leagues, MyLiveFavoriteLeaguesRepository(service).fetchFavoriteLeagues(showScorebugOnly = true))
        assertEquals(listOf<Any>(true), service.calls)
    }

    @Test
    fun addAndRemoveSendTheWholeTextAsOneLeagueId() = runTest {
        val service = Service(answered(leagues))
        val repository = MyLiveFavoriteLeaguesRepository(service)

        assertSame(leagues, repository.addFavoriteLeagues("17,18"))
        assertSame(leagues, repository.removeFavoriteLeagues("17"))
        assertEquals(
            listOf("add" to AddRemoveFavoriteLeagueRequest(listOf("17,18")), "remove" to AddRemoveFavoriteLeagueRequest(listOf("17"))),
            service.calls,
        )
    }

    @Test
    fun aFailedCallOrAnAnswerWithoutDataIsNone() = runTest {
        val failed = MyLiveFavoriteLeaguesRepository(Service(ErrorResult(ExceptionFailure(IOException("offline")))))
        val empty = MyLiveFavoriteLeaguesRepository(Service(answered(null)))

        assertNull(failed.fetchFavoriteLeagues(false))
        assertNull(failed.addFavoriteLeagues("17"))
        assertNull(failed.removeFavoriteLeagues("17"))
        assertNull(empty.fetchFavoriteLeagues(false))
    }
}
