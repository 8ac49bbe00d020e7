package common.models.rewards.domain.error

import com.selrinix.utils.Result2
import com.selrinix.utils.exceptions.NetworkStatusError
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class BonusDomainErrorMapperTest {

    private fun errorOf(exception: Exception): BonusDomainError {
        val mapped = Result2.Failure(exception).mapToBonusDomainError() as Result2.Failure
        return (mapped.exception as BonusDomainException).error
    }

    @Test
    fun aSuccessPassesAndAFailureBecomesTheBonusErrorOfItsStatus() {
        val success = Result2.Success(listOf(7))
        assertSame(success, success.mapToBonusDomainError())

        assertEquals(BonusDomainError.Unauthorized, errorOf(NetworkStatusError(401, "expired session")))
        assertEquals(BonusDomainError.NotFound, errorOf(NetworkStatusError(404, "no such offer")))
        // Other statuses and failures without a status are generic.
        assertEquals(BonusDomainError.Generic, errorOf(NetworkStatusError(500, "server")))
        assertEquals(BonusDomainError.Generic, errorOf(IOException("offline")))
    }
}
