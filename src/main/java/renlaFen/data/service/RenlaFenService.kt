/*
 * Declares the Retrofit HTTP contract for the card backend: one call lists rarities, four create,
 * regenerate or finalize and return a RenlaFenStatusDto, and one reads that status by bet id.
 * Every function is suspend, so callers run them from a coroutine, and each sends the same static
 * header.
 */
package renlaFen.data.service

import renlaFen.data.models.AiCardFinalizeRequest
import renlaFen.data.models.AiCardRequest
import renlaFen.data.models.RenlaFenStatusDto
import renlaFen.data.models.RarityDto

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface RenlaFenService {

    /**
     * Paths begin with a slash, so Retrofit resolves them from the base URL's host root and drops
     * any path segment the base URL carries.
     */
    @Headers("x-include-decimal-odds-symbol: true")
    @GET("/renlafen/api/v2/rarities")
    suspend fun getRarities(): List<RarityDto>

    @Headers("x-include-decimal-odds-symbol: true")
    @POST("/renlafen/api/v2/images/generate")
    suspend fun generateImage(
        @Body request: AiCardRequest,
    ): RenlaFenStatusDto

    @Headers("x-include-decimal-odds-symbol: true")
    @POST("/renlafen/api/v2/cards/generate")
    suspend fun generateCard(
        @Body request: AiCardRequest,
    ): RenlaFenStatusDto

    @Headers("x-include-decimal-odds-symbol: true")
    @PUT("/renlafen/api/v2/images/{imageId}/regenerate")
    suspend fun regenerateImage(
        @Path("imageId") imageId: Long,
        @Body request: AiCardRequest,
    ): RenlaFenStatusDto

    /**
     * finalize and getStatus take a string bet id, unlike regenerateImage, which takes a numeric
     * image id.
     */
    @Headers("x-include-decimal-odds-symbol: true")
    @PUT("/renlafen/api/v2/cards/bets/{betId}/finalize")
    suspend fun finalize(
        @Path("betId") betId: String,
        @Body request: AiCardFinalizeRequest,
    ): RenlaFenStatusDto
    
    @Headers("x-include-decimal-odds-symbol: true")
    @GET("/renlafen/api/v2/status/bets/{betId}")
    suspend fun getStatus(@Path("betId") betId: String): RenlaFenStatusDto
}
