package renlaFen.domain.useCases

import com.selrinix.utils.concurrency.DispatcherProvider
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import renlaFen.data.mappers.RarityMapper
import renlaFen.data.models.AiCardFinalizeRequest
import renlaFen.data.models.AiCardRequest
import renlaFen.data.models.RarityDto
import renlaFen.data.models.RenlaFenStatusDto
import renlaFen.data.repositories.RenlaFenRaritiesRepoImpl
import renlaFen.data.service.RenlaFenService
import renlaFen.domain.models.AiCardRarity
import renlaFen.domain.models.CardRarity

class GetRarityUseCaseTest {

    private class RaritiesService(private val answer: () -> List<RarityDto>) : RenlaFenService {
        override suspend fun getRarities() = answer()
        override suspend fun generateImage(request: AiCardRequest): RenlaFenStatusDto = error("not called")
        override suspend fun generateCard(request: AiCardRequest): RenlaFenStatusDto = error("not called")
        override suspend fun regenerateImage(imageId: Long, request: AiCardRequest): RenlaFenStatusDto = error("not called")
        override suspend fun finalize(betId: String, request: AiCardFinalizeRequest): RenlaFenStatusDto = error("not called")
        override suspend fun getStatus(betId: String): RenlaFenStatusDto = error("not called")
    }

    private fun useCase(answer: () -> List<RarityDto>) = GetRarityUseCase(
        RenlaFenRaritiesRepoImpl(
            RarityMapper,
            RaritiesService(answer),
            DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
        )
    )

    @Test
    fun raritiesMapByTheirNumberWithUnknownOnesAsCommonAndMissingOddsEmpty() = runBlocking {
        val result = useCase {
            listOf(
                RarityDto(id = 5, minOdds = "3.00", maxOdds = "7.50"),
                RarityDto(id = 4, minOdds = "20.00", maxOdds = null),
                RarityDto(id = 42, minOdds = null, maxOdds = "2.00"),
                RarityDto(id = null),
            )
        }.execute()

        assertEquals(
            listOf(
                AiCardRarity(CardRarity.UNCOMMON, "3.00", "7.50"),
                AiCardRarity(CardRarity.LEGENDARY, "20.00", ""),
                AiCardRarity(CardRarity.COMMON, "", "2.00"),
                AiCardRarity(CardRarity.COMMON, "", ""),
            ),
            result.getOrThrow()
        )
    }

    @Test
    fun aFailedCallComesBackAsAFailedResult() = runBlocking {
        val result = useCase { throw IOException("offline") }.execute()

        assertTrue(result.isFailure)
        assertEquals("offline", result.exceptionOrNull()?.message)
    }
}
