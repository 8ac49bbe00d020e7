/*
 * Declares a Retrofit suspend call that fetches a bet-builder boost offer by ID, returning an
 * Outcome that wraps the rewards response envelope.
 */
package common.network.rewards

import renbeTo.data.model.RenbeToDto
import com.selrinix.network.utils.Outcome
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import retrofit2.http.GET
import retrofit2.http.Path

interface BonusService {
    @GET("bonus/api/bet-builder-boost/{offerId}")
    suspend fun fetchRenbeToOffer(@Path("offerId") offerId: String):
            Outcome<BaseResponse<RewardsAndCommsBaseModel<RenbeToDto>>, Unit>
}
