/*
 * Wraps a limits message whose private nullable fields are read only through getters, which
 * substitute empty text, false or a new empty account link when a field is null.
 */
package gr.valdelor.sportsbook.models

data class LimitsMessageDto(
    private val showMessage: Boolean? = false,
    private val type: String? = "warning",
    private val limitsMessage: String? = "",
    private val checkYourLimits: LimitsMyAccountDto? = LimitsMyAccountDto()
) {
    fun getMessageType(): String {
        return type ?: ""
    }

    fun getMainMessage(): String {
        return limitsMessage ?: ""
    }

    /**
     * Builds a fresh LimitsMyAccountDto on null, so callers never handle null here.
     */
    fun getMyAccountDto(): LimitsMyAccountDto {
        return checkYourLimits ?: LimitsMyAccountDto()
    }

    fun getShouldShowMessage(): Boolean {
        return showMessage ?: false
    }
}
