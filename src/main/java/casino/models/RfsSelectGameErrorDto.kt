/*
 * Models an error body from a game-selection request as Gson reads it, with non-null views of
 * status, code and payload and 400 as the fallback status. The nested payload turns its
 * eligibility details into the IDs of games whose entries are not active.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class RfsSelectGameErrorDto(
    @SerializedName("status")
    private val _status: Int? = DEFAULT_STATUS_CODE,

    @SerializedName("code")
    private val _code: String? = "",

    @SerializedName("payload")
    private val _payload: Payload? = null
) {
    val status: Int get() = _status ?: DEFAULT_STATUS_CODE
    val code: String get() = _code.orEmpty()
    /**
     * A missing payload becomes an empty Payload whose eligibility details are
     * default-constructed, so getUnavailableGameIds can be called with no null checks.
     */
    val payload: Payload get() = _payload ?: Payload()

    data class Payload(
        @SerializedName("eligibilityDetails")
        private val _eligibilityDetails: RfsEligibilityDetailsDto? = RfsEligibilityDetailsDto()
    ) {
        val eligibilityDetails: RfsEligibilityDetailsDto get() = _eligibilityDetails ?: RfsEligibilityDetailsDto()

        /**
         * Extract all inactive game IDs from the eligibility details.
         */
        fun getUnavailableGameIds(): List<String> = eligibilityDetails.games
            .filter { !it.active }
            .map { it.game.id }
    }

    private companion object {
        private const val DEFAULT_STATUS_CODE = 400
    }
}
