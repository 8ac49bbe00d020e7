package ralmeTec.domain.model

import com.selrinix.network.states.ResultState
import common.models.rewards.domain.error.RewardsOfferError
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test

class StateMapperKtTest {

    @Test
    fun aSuccessWithDataIsMappedAndAnythingElseIsTheGenericError() {
        val mapped = mutableListOf<String>()
        val map: (String) -> Int = { mapped += it; it.length }

        assertEquals(Result.Success(3), ResultState.SuccessState("abc").mapState(map))
        // the mapper never sees a missing body
        assertEquals(Result.Error(RewardsOfferError.Generic), ResultState.SuccessState<String>(null).mapState(map))
        assertEquals(Result.Error(RewardsOfferError.Generic), ResultState.ErrorState<String>(IOException("offline")).mapState(map))
        assertEquals(listOf("abc"), mapped)
    }
}
