/*
 * Holds a login failure's message and status code, either of which may be null.
 */
package ag.obraria.virtualstadium.datasdk.model

data class LoginError(
    val message: String?,
    val status: Int?
)
