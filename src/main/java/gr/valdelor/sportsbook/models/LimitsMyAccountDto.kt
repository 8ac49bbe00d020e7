/*
 * Exposes a message and link through getters that return empty strings when either field is null.
 */
package gr.valdelor.sportsbook.models

data class LimitsMyAccountDto(
    private val message: String? = "",
    private val link: String? = ""
) {
    fun getMyAccountMessage(): String {
        return message ?: ""
    }

    fun getPath(): String {
        return link ?: ""
    }
}
